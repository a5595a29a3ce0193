/*
 * Public final fields bind a Ticket to a list of tag strings; the list reference is kept as
 * passed, not copied.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class EditTagsForTicket {
    public final Ticket ticket;
    public final List<String> tags;

    public EditTagsForTicket(Ticket ticket, List<String> tags) {
        this.ticket = ticket;
        this.tags = tags;
    }
}
