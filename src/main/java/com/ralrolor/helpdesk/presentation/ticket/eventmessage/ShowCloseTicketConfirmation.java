/*
 * Holds a status name and a list of tickets, each exposed through a getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public class ShowCloseTicketConfirmation {
  private final List<com.dorvalin.ralrolor.backend.ticket.model.Ticket> tickets;
  private final String message;

  /**
   * The ticketStatusName argument is stored as message and is what getMessage returns. getTicket
   * returns the whole list, not a single ticket.
   */
  public ShowCloseTicketConfirmation(final String ticketStatusName, final List<Ticket> tickets) {
    this.message = ticketStatusName;
    this.tickets = tickets;
  }

  public String getMessage() {
    return message;
  }

  public List<Ticket> getTicket() {
    return tickets;
  }
}
