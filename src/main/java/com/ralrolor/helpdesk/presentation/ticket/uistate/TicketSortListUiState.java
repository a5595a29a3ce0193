/*
 * Holds the sort options in an observable list; update replaces the whole list, so bound views see
 * one refreshed set.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class TicketSortListUiState {
    public ObservableArrayList<TicketSortItemUiState> items = new ObservableArrayList<>();

    public void update(List<TicketSortItemUiState> items) {
        this.items.clear();
        this.items.addAll(items);
    }
}
