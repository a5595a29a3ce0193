/*
 * Pairs a Ticket with a Status, both final and set together in the constructor with the ticket
 * first. Each getter returns its value unchanged.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ShowStatusSelectionView {
  private final Ticket ticket;
  private final Status status;


  public ShowStatusSelectionView(final Ticket ticket, final Status status) {
    this.ticket = ticket;
    this.status = status;
  }

  public Ticket getTicket() {
    return ticket;
  }

  public Status getStatus() {
    return status;
  }
}
