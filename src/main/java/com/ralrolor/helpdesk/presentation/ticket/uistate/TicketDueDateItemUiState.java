/*
 * Wraps one TimeSheet for a due-date list row with an observable highlight flag that starts false,
 * plus the callback fired when a row is chosen.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.ticket.model.TimeSheet;

public class TicketDueDateItemUiState {

    private final TimeSheet timeSheet;
    private final ObservableBoolean highlighted;

    public TicketDueDateItemUiState(TimeSheet timeSheet) {
        this.timeSheet = timeSheet;
        this.highlighted = new ObservableBoolean(false);
    }

    public TimeSheet getTimeSheet() {
        return timeSheet;
    }

    public ObservableBoolean isHighlighted() {
        return highlighted;
    }

    /**
     * Writes into the existing ObservableBoolean instead of replacing it, so views bound through
     * isHighlighted stay attached.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted.set(highlighted);
    }

    public interface DueDateSelectionHandler {
        void onDueDateSelected(TicketDueDateItemUiState ticketDueDateItemUiState);
    }
}
