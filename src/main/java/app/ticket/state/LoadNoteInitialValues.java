/*
 * Holds a ContactItem token list, a body string and a Status list in final fields, each with a
 * getter, plus a toString that prints all three.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;

import app.settings.ContactItem;

import java.util.ArrayList;

public class LoadNoteInitialValues {
    private final ArrayList<ContactItem> chipTextTokens;

    private final String bodyContent;

    private final ArrayList<Status> sendStatusOptions;

    public LoadNoteInitialValues(ArrayList<ContactItem> chipTextTokens, String bodyContent, ArrayList<Status> sendStatusOptions) {
        this.chipTextTokens = chipTextTokens;
        this.bodyContent = bodyContent;
        this.sendStatusOptions = sendStatusOptions;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public ArrayList<Status> getSendStatusOptions() {
        return sendStatusOptions;
    }

    public ArrayList<ContactItem> getChipTextTokens() {
        return chipTextTokens;
    }

    /**
     * Prints the token list under the key toChipTextTokenUiStates and wraps bodyContent in single
     * quotes; a null field prints as null, and each list prints through its own toString.
     */
    @Override
    public String toString() {
        return "LoadNoteInitialValues{toChipTextTokenUiStates=" + this.chipTextTokens + ", bodyContent='" + this.bodyContent + "', sendStatusOptions=" + this.sendStatusOptions + '}';
    }
}
