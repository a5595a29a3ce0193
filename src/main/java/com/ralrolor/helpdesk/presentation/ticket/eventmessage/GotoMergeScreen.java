/*
 * Carries a list of Tickets in a public final field, keeping the caller's list reference.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class GotoMergeScreen {
    public final List<Ticket> tickets;

    public GotoMergeScreen(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
