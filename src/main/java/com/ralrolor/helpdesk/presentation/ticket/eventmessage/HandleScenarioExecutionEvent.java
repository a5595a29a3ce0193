/*
 * Carries one ticket id in a public final field, set at construction.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class HandleScenarioExecutionEvent {

    public final String ticketId;

    public HandleScenarioExecutionEvent(String ticketId) {
        this.ticketId = ticketId;
    }
}
