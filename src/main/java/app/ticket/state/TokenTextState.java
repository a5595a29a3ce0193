/*
 * Holds two ContactItem token lists and two text strings in final fields, each returned by its own
 * getter; the constructor takes primary tokens, secondary tokens, then the first and second text.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;

import app.settings.ContactItem;

import java.util.ArrayList;

public class TokenTextState {
    private final ArrayList<ContactItem> primaryTokens;

    private final ArrayList<ContactItem> secondaryTokens;

    private final String firstText;

    private final String secondText;

    public TokenTextState(ArrayList<ContactItem> primaryTokens, ArrayList<ContactItem> secondaryTokens, String firstText, String secondText, ArrayList<Status> ticketStatusArrayList) {
        // Lists are kept by reference, not copied, so edits the caller makes to them afterwards
        // show through getPrimaryTokens and getSecondaryTokens.
        this.primaryTokens = primaryTokens;
        this.secondaryTokens = secondaryTokens;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public ArrayList<ContactItem> getPrimaryTokens() {
        return primaryTokens;
    }

    public ArrayList<ContactItem> getSecondaryTokens() {
        return secondaryTokens;
    }
}
