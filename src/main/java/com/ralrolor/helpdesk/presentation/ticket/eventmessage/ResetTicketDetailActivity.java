/*
 * Carries one Ticket in a public final field set by the constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ResetTicketDetailActivity {
    public final Ticket ticket;

    public ResetTicketDetailActivity(Ticket ticket) {
        this.ticket = ticket;
    }
}
