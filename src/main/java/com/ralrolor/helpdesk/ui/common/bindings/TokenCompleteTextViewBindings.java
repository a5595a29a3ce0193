package com.ralrolor.helpdesk.ui.common.bindings;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;

import java.util.ArrayList;

public class TokenCompleteTextViewBindings {
    /**
     * Tokens are appended without clearing existing ones; each item is a ChipTextTokenUiState
     * (form fields) or a ContactItem (the response screens), as the view shows both.
     */
    public static void setUserItemsToTokenCompleteTextView(FDTokenCompleteTextView view, ArrayList items){
        for(int i = 0; i < items.size(); i++){
            view.addObject(items.get(i));
        }

    }
}
