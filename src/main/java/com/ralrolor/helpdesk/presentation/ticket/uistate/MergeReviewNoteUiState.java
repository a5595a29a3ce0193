/*
 * Holds the merge note text as an observable field and declares callbacks that add it to the
 * primary or the other tickets.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableField;

public class MergeReviewNoteUiState {
    public MergeReviewNoteUiState() {}

    public interface MergeReviewClickHandler {
        void onClickAddNoteForPrimary(String mergeNote);
        void onClickAddNotForOtherTickets(String mergeNote);
    }

    public final ObservableField<String> text = new ObservableField<>();
}
