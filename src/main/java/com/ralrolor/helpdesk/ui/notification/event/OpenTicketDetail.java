/*
 * Immutable event carrying a list of tickets; the list is stored as given, not copied, and
 * returned by getTickets.
 */
package com.ralrolor.helpdesk.ui.notification.event;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class OpenTicketDetail {
    private final List<Ticket> tickets;

    public OpenTicketDetail(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }
}
