/*
 * Pairs a TicketDueDateItemUiState with a ticket id. The constructor takes the due date first and
 * the id second, the reverse of the messages here that take a ticket id first.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateItemUiState;

public class SendDueDateSelectionEvent {

  private final TicketDueDateItemUiState dueDate;
  private final String ticketId;

  public SendDueDateSelectionEvent(TicketDueDateItemUiState dueDate, String ticketId) {
    this.dueDate = dueDate;
    this.ticketId = ticketId;
  }

  public TicketDueDateItemUiState getDueDate() {
    return dueDate;
  }

  public String getTicketId() {
    return ticketId;
  }
}
