/*
 * Keeps the ticket list rows in one observable list that update replaces by clearing and
 * refilling, so bound views follow every reload.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class BaseTicketListUiState {
    private ObservableArrayList<TicketListItemUiState> items = new ObservableArrayList<>();

    public ObservableArrayList<TicketListItemUiState> getItems() {
        return items;
    }

    public void update(List<TicketListItemUiState> list) {
        items.clear();
        items.addAll(list);
    }
}
