/*
 * Holds a list of Ticket objects in a public final field. The list reference is stored without
 * copying.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class SetMergeSearchResultAndFinish {
    public final List<com.dorvalin.ralrolor.backend.ticket.model.Ticket> tickets;

    public SetMergeSearchResultAndFinish(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
