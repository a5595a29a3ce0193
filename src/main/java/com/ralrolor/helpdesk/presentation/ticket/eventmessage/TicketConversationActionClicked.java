/*
 * Carries one Action to a receiver; the field is not final, but with no setter only this class can
 * change it.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Action;

public class TicketConversationActionClicked {
    private Action action;

    public TicketConversationActionClicked(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
