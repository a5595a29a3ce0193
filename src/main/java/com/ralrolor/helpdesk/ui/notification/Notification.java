/*
 * Gson model: the JSON member "system" maps to irisSystem, and its nested "event" string maps to
 * event; both fields are marked @Expose.
 */
package com.ralrolor.helpdesk.ui.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @Expose
    @SerializedName("system")
    public IrisSystem irisSystem;

    public static class IrisSystem {
        @Expose
        @SerializedName("event")
        public String event;
    }
}
