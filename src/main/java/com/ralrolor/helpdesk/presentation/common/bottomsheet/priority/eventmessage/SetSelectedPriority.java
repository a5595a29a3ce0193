/*
 * Holds a ticket and a priority in final fields set once by the constructor and read back through
 * two getters. Neither value is checked for null.
 */
package com.ralrolor.helpdesk.presentation.common.bottomsheet.priority.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Priority;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class SetSelectedPriority {
    private final Ticket ticket;
    private final Priority priority;

    public SetSelectedPriority(Ticket ticket, Priority priority) {
        this.ticket = ticket;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
