/*
 * Carries a TicketDetailConversationUIState in a public final field named state, set once by the
 * constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState;

public class ShowConversationDeleteConfirmation {
    public final TicketDetailConversationUIState state;

    public ShowConversationDeleteConfirmation(TicketDetailConversationUIState state) {
        this.state = state;
    }
}
