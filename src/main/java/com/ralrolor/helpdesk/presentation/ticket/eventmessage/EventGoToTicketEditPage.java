/*
 * Immutable public fields carry a ticket id, a ticket type and a read-only flag.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;

public class EventGoToTicketEditPage {

    public final String ticketId;
    public final TicketType ticketType;
    public final boolean isReadOnly;

    /**
     * isReadOnly arrives as a boxed Boolean and is unboxed into a primitive field, so passing null
     * throws a NullPointerException.
     */
    public EventGoToTicketEditPage(String ticketId, TicketType ticketType, Boolean isReadOnly) {
        this.ticketId = ticketId;
        this.ticketType = ticketType;
        this.isReadOnly = isReadOnly;
    }
}
