/*
 * Pairs a ticket id with the agent's timezone string in public final fields, both stored
 * unvalidated.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class HandleDueDateAction {
    public final String ticketId;
    public final String agentTimezone;

    public HandleDueDateAction(String ticketId, String agentTimezone) {
        this.ticketId = ticketId;
        this.agentTimezone = agentTimezone;
    }
}
