/*
 * Immutable pair of a status-updated flag and a TicketResponseType, set in the constructor, with a
 * toString printing both.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class NewResponseReceived {
    private final boolean isStatusUpdated;

    public NewResponseReceived(boolean isStatusUpdated, TicketResponseUiState.TicketResponseType responseType) {
        this.isStatusUpdated = isStatusUpdated;
        this.responseType = responseType;
    }

    /**
     * Accessor is named statusUpdated rather than isStatusUpdated, so code looking for the usual
     * getter name will not find it.
     */
    public boolean statusUpdated() {
        return isStatusUpdated;
    }

    /**
     * Declared after the constructor that assigns it; Java allows this because field order does
     * not affect constructor assignment.
     */
    private final TicketResponseUiState.TicketResponseType responseType;

    public TicketResponseUiState.TicketResponseType getResponseType() {
        return responseType;
    }

    @Override
    public String toString() {
        return "NewResponseReceived{" +
                "statusUpdated=" + isStatusUpdated +
                ", responseType=" + responseType +
                '}';
    }
}
