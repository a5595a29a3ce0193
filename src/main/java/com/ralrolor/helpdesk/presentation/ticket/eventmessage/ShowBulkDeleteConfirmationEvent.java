/*
 * Exposes a list of tickets and an isBulk flag as public final fields. The flag is passed in, not
 * derived from the size of the list.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class ShowBulkDeleteConfirmationEvent {
    public final List<Ticket> tickets;
    public final boolean isBulk;

    public ShowBulkDeleteConfirmationEvent(List<Ticket> tickets, boolean isBulk) {
        this.tickets = tickets;
        this.isBulk = isBulk;
    }
}
