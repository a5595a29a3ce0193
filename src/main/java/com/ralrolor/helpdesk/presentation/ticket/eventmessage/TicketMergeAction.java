package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

/**
 * Event holding the ticket that a merge action applies to.
 */
public class TicketMergeAction {
    /**
     * Used to execute the merge action
     */
    public final Ticket ticket;

    public TicketMergeAction(Ticket ticket) {
        this.ticket = ticket;
    }
}
