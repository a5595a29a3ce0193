/*
 * Bundles an Action, an int message id, a list pairing Integers with Tickets, and a flag for
 * notifying users. All four are final, set only by the constructor and returned unchanged, and the
 * list is the caller's own reference.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import android.util.Pair;

import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class ShowUndoConfirmation {
    private final Action action;
    private final List<Pair<Integer, Ticket>> positionsAndTickets;
    private final int messageId;
    private final boolean notifyUsers;

    /**
     * Parameters come as action, message, list, flag, unlike the field order, so the int goes
     * second.
     */
    public ShowUndoConfirmation(Action action, int message, List<Pair<Integer, Ticket>> positionsAndTickets, boolean notifyUsers) {
        this.action = action;
        this.positionsAndTickets = positionsAndTickets;
        this.messageId = message;
        this.notifyUsers = notifyUsers;
    }

    public Action getAction() {
        return action;
    }

    public List<Pair<Integer, Ticket>> getPositionsAndTickets() {
        return positionsAndTickets;
    }

    public int getMessage() {
        return messageId;
    }

    public boolean isNotifyUsers() {
        return notifyUsers;
    }
}
