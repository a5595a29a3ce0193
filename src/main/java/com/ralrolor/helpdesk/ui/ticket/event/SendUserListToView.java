/*
 * Message wrapping a list of ChipTextTokenUiState. The constructor stores the reference it is
 * given, and the getter returns that same reference, so later changes to that list are visible to
 * every holder.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;

import java.util.List;

public class SendUserListToView {
    private final List<ChipTextTokenUiState> chipTextTokenUiStateList;

    public SendUserListToView(List<ChipTextTokenUiState> chipTextTokenUiStateList) {
        this.chipTextTokenUiStateList = chipTextTokenUiStateList;
    }

    public List<ChipTextTokenUiState> getChipTextTokenUiStateList() {
        return chipTextTokenUiStateList;
    }
}
