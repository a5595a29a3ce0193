/*
 * Holds a list of tickets and an int position, both fixed in the constructor and read through
 * getters.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class GoToTicketDetails {

    /**
     * Not checked against the list, so it may be negative or past the end.
     */
    private final int position;
    private final List<Ticket> tickets;

    public GoToTicketDetails(int position, List<Ticket> tickets) {
        this.position = position;
        this.tickets = tickets;
    }

    public int getPosition() {
        return position;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }
}
