/*
 * Search result row for merging that adds an observable selected flag, starting false, to the base
 * ticket fields.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class TicketMergeSearchItemUiState extends TicketMergeItemBaseUiState {
    public final ObservableBoolean selected = new ObservableBoolean();

    public TicketMergeSearchItemUiState(Ticket ticket) {
        super(ticket);
    }
}
