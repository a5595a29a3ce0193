/*
 * Pairs a TicketMergeNoteUiState with a visible flag, both as public final fields set at
 * construction.
 */
package app.ticket.state;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;

public class MergeNoteState {
    public final TicketMergeNoteUiState note;
    public final boolean visible;

    public MergeNoteState(TicketMergeNoteUiState note, boolean visible) {
        this.note = note;
        this.visible = visible;
    }
}
