/*
 * Wraps one Action from the ticket model in a final field, which getTicketDetailAction returns
 * unchanged.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Action;

public class SendTicketActionClick {
  private final Action ticketDetailAction;

  public SendTicketActionClick(Action ticketDetailAction) {
    this.ticketDetailAction = ticketDetailAction;
  }

  public Action getTicketDetailAction() {
    return ticketDetailAction;
  }
}
