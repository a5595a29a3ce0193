/*
 * Adds each list element as a token, in order, after casting it to ContactItem; this method
 * removes no tokens already in the view.
 */
package app.bindings;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;

import app.settings.ContactItem;

import java.util.ArrayList;

public class TokenViewBindings {
    public static void addTokens(FDTokenCompleteTextView view, ArrayList tokens) {
        for (int i = 0; i < tokens.size(); i++)
            view.addObject((ContactItem) tokens.get(i));
    }
}
