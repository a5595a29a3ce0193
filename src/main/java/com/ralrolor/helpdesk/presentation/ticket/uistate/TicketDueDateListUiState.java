/*
 * Keeps the due-date rows in one observable list created in the constructor; update clears and
 * refills it, so views bound to getTicketDueDateItemUiStates see every new set without rebinding.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class TicketDueDateListUiState {
    private ObservableArrayList<TicketDueDateItemUiState> ticketDueDateItemUiStates;

    public TicketDueDateListUiState() {
        ticketDueDateItemUiStates = new ObservableArrayList<>();
    }

    public ObservableArrayList<TicketDueDateItemUiState> getTicketDueDateItemUiStates() {
        return ticketDueDateItemUiStates;
    }

    public void update(List<TicketDueDateItemUiState> list) {
        ticketDueDateItemUiStates.clear();
        ticketDueDateItemUiStates.addAll(list);
    }
}
