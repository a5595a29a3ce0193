/*
 * Immutable message carrying a customer-notification flag and a list of tickets, both set once in
 * the constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class CloseOptionClicked {

    private final boolean shouldNotifyCustomer;
    private final List<Ticket> tickets;

    public CloseOptionClicked(boolean shouldNotifyCustomer, List<Ticket> tickets) {
        this.shouldNotifyCustomer = shouldNotifyCustomer;
        this.tickets = tickets;
    }

    public boolean isShouldNotifyCustomer() {
        return shouldNotifyCustomer;
    }

    /**
     * Returns the whole list despite the singular name; the constructor stores the caller's list
     * reference, so later changes to that list show here.
     */
    public List<Ticket> getTicket() {
        return tickets;
    }
}
