/*
 * Gathers four ContactItem lists, a subject string and a list of Status options into one object
 * with final fields and a getter per field.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;

import app.settings.ContactItem;

import java.util.ArrayList;

public class ComposeState {
    private final ArrayList<ContactItem> draftTickets;

    private final ArrayList<ContactItem> sentTickets;

    private final ArrayList<ContactItem> attachedTickets;

    private final ArrayList<ContactItem> recipientTickets;

    private final String subject;

    private final ArrayList<Status> statusOptions;

    /**
     * Arguments are stored by position: the first list goes to draftTickets, the second to
     * sentTickets, the third to attachedTickets and the fourth to recipientTickets, so callers
     * must pass them in that order.
     */
    public ComposeState(ArrayList<ContactItem> toChipTextToken, ArrayList<ContactItem> ccChipTextToken, ArrayList<ContactItem> bccChipTextToken, ArrayList<ContactItem> chipTextTokenUiStateArrayList, String subject, ArrayList<Status> ticketStatusArrayList) {
        this.draftTickets = toChipTextToken;
        this.sentTickets = ccChipTextToken;
        this.attachedTickets = bccChipTextToken;
        this.recipientTickets = chipTextTokenUiStateArrayList;
        this.subject = subject;
        // None of the lists are copied; the getters return the same ArrayList instances the caller
        // passed in.
        this.statusOptions = ticketStatusArrayList;
    }

    public ArrayList<ContactItem> getRecipientTickets() {
        return recipientTickets;
    }

    public String getSubject() {
        return subject;
    }

    public ArrayList<ContactItem> getAttachedTickets() {
        return attachedTickets;
    }

    public ArrayList<ContactItem> getDraftTickets() {
        return draftTickets;
    }

    public ArrayList<Status> getStatusOptions() {
        return statusOptions;
    }

    public ArrayList<ContactItem> getSentTickets() {
        return sentTickets;
    }
}
