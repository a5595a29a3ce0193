/*
 * Holds one Ticket, named primaryTicket, in a public final field set at construction.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ShowMergeSuccess {

    public final Ticket primaryTicket;

    public ShowMergeSuccess(Ticket primaryTicket) {
        this.primaryTicket = primaryTicket;
    }
}
