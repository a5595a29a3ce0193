/*
 * Holds two ContactItem lists, a list of TweetType values and a label string in final fields, each
 * with a getter.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.TweetType;

import app.settings.ContactItem;

import java.util.ArrayList;

public class TweetState {
    private final ArrayList<ContactItem> firstTickets;

    private final ArrayList<ContactItem> secondTickets;

    private final ArrayList<TweetType> tweetTypes;

    private final String label;

    public TweetState(ArrayList<ContactItem> firstTickets, ArrayList<ContactItem> secondTickets, ArrayList<TweetType> tweetTypes, String label, ArrayList<Status> ticketStatusArrayList) {
        // The three lists are stored by reference, so later changes to them by the caller are
        // visible through the getters; the label is taken as the fourth argument.
        this.firstTickets = firstTickets;
        this.secondTickets = secondTickets;
        this.tweetTypes = tweetTypes;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<ContactItem> getFirstTickets() {
        return firstTickets;
    }

    public ArrayList<ContactItem> getSecondTickets() {
        return secondTickets;
    }

    public ArrayList<TweetType> getTweetTypes() {
        return tweetTypes;
    }
}
