/*
 * Carries ticket list item states and the eligible actions for bulk mode. Both fields are
 * package-private and not final, so code in this package can replace them after construction.
 * getActions returns the eligibleActions list.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

import java.util.List;

public class SwitchToTicketBulkActionMode {

    List<TicketListItemUiState> tickets;
    List<Action> eligibleActions;

    public SwitchToTicketBulkActionMode(List<TicketListItemUiState> tickets, List<Action> eligibleActions) {
        this.tickets = tickets;
        this.eligibleActions = eligibleActions;
    }

    public List<TicketListItemUiState> getTickets() {
        return tickets;
    }

    public List<Action> getActions() {
        return eligibleActions;
    }
}
