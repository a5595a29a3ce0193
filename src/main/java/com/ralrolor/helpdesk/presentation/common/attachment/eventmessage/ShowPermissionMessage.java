/*
 * Event carrying a text to show when an attachment attempt fails.
 */
package com.ralrolor.helpdesk.presentation.common.attachment.eventmessage;

public class ShowPermissionMessage {

    private final String message;

    public ShowPermissionMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
