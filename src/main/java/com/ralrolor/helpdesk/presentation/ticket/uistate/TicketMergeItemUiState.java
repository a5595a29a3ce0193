/*
 * Merge list row that adds a fixed primary flag to the base ticket fields, plus callbacks to
 * remove a ticket or make it primary by id.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class TicketMergeItemUiState extends TicketMergeItemBaseUiState {
    private final boolean primary;

    public TicketMergeItemUiState(Ticket ticket, boolean isPrimary) {
        super(ticket);
        this.primary = isPrimary;
    }

    public boolean isPrimary() {
        return primary;
    }

    public interface MergeItemClickHandler {
        void removeTicket(String ticketId);
        void setPrimary(String ticketId);
    }
}
