/*
 * Pairs a boolean flag, read through trafficCop(), with a Status; both are final and set only by
 * the constructor, and nothing checks the Status for null.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Status;

public class TrafficCopEvent {

    private final boolean isTrafficCop;
    private final Status status;
    public TrafficCopEvent(boolean isTrafficCop, Status status) {
        this.isTrafficCop = isTrafficCop;

        this.status = status;
    }

    public boolean trafficCop() {
        return isTrafficCop;
    }

    public Status getStatus() {
        return status;
    }
}
