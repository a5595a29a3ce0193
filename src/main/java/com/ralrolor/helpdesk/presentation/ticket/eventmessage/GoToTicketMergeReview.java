/*
 * Separates one primary Ticket from a list of other tickets in public final fields; nothing
 * prevents the primary also appearing there.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class GoToTicketMergeReview {

    public final Ticket primaryTicket;
    public final List<Ticket> otherTickets;

    public GoToTicketMergeReview(Ticket primaryTicket, List<Ticket> otherTickets) {
        this.primaryTicket = primaryTicket;
        this.otherTickets = otherTickets;
    }
}
