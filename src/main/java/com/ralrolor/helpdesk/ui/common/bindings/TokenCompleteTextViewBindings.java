package com.ralrolor.helpdesk.ui.common.bindings;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;

import java.util.ArrayList;

public class TokenCompleteTextViewBindings {
    /**
     * Tokens are appended without clearing existing ones; each item must be a
     * ChipTextTokenUiState.
     */
    public static void setUserItemsToTokenCompleteTextView(FDTokenCompleteTextView view, ArrayList items){
        for(int i = 0; i < items.size(); i++){
            view.addObject((ChipTextTokenUiState) items.get(i));
        }

    }
}
