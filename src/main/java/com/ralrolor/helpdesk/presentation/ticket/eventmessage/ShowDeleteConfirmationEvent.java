/*
 * Carries one Ticket through a public final field, with no getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ShowDeleteConfirmationEvent {
    public final Ticket ticket;

    public ShowDeleteConfirmationEvent(Ticket ticket) {
        this.ticket = ticket;
    }
}
