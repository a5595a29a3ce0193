/*
 * Bundles a TicketMergeNoteUiState with a customer-visibility flag in public final fields, both
 * fixed at construction and stored as given.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;

public class GoToMergeNotesScreen {
    public final TicketMergeNoteUiState note;
    public final boolean isVisibleToCustomer;


    public GoToMergeNotesScreen(TicketMergeNoteUiState note, boolean isVisibleToCustomer) {
        this.note = note;
        this.isVisibleToCustomer = isVisibleToCustomer;
    }
}
