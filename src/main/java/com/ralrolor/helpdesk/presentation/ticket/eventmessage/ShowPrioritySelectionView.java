/*
 * Pairs a Ticket with a Priority. The constructor takes the ticket first even though the priority
 * field is declared first, so field order does not reflect argument order.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Priority;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ShowPrioritySelectionView {

  private final Priority priority;
  private final Ticket ticket;


  public ShowPrioritySelectionView(final Ticket ticket, final Priority priority) {
    this.ticket = ticket;
    this.priority = priority;
  }

  public Priority getPriority() {
    return priority;
  }

  public Ticket getTicket() {
    return ticket;
  }
}
