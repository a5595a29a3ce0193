/*
 * Holds four ContactItem lists, stored as open, pending, resolved and closed, plus a title string;
 * all are final and each has a getter.
 */
package app.ticket.state;

import app.settings.ContactItem;

import java.util.ArrayList;

public class TicketListsState {
    private final ArrayList<ContactItem> openTickets;

    private final ArrayList<ContactItem> pendingTickets;

    private final ArrayList<ContactItem> resolvedTickets;

    private final ArrayList<ContactItem> closedTickets;

    private final String title;

    /**
     * Lists are assigned in argument order (open, pending, resolved, closed, then title) and kept
     * by reference, so a caller that later edits one of these ArrayLists changes what the getters
     * return.
     */
    public TicketListsState(ArrayList<ContactItem> openTickets, ArrayList<ContactItem> pendingTickets, ArrayList<ContactItem> resolvedTickets, ArrayList<ContactItem> closedTickets, String title) {
        this.openTickets = openTickets;
        this.pendingTickets = pendingTickets;
        this.resolvedTickets = resolvedTickets;
        this.closedTickets = closedTickets;
        this.title = title;
    }

    public ArrayList<ContactItem> getClosedTickets() {
        return closedTickets;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ContactItem> getResolvedTickets() {
        return resolvedTickets;
    }

    public ArrayList<ContactItem> getOpenTickets() {
        return openTickets;
    }

    public ArrayList<ContactItem> getPendingTickets() {
        return pendingTickets;
    }
}
