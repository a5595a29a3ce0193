/*
 * Immutable holder for a ticket id, a Status and a TicketType, each set once in the constructor
 * and read back through its getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

public class EventOpenEditTicketWithStatusPrefilled {

    private final String id;
    private final Status status;
    private final TicketType ticketType;

    /**
     * No argument is checked, so null values are stored and later returned exactly as given.
     */
    public EventOpenEditTicketWithStatusPrefilled(String id, Status status, TicketType ticketType) {
        this.id = id;
        this.status = status;
        this.ticketType = ticketType;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    public TicketType getTicketType() {
        return ticketType;
    }
}
