/*
 * Carries only a ticket id string, set once and read back unchanged.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenCannedResponseSearch {

  private final String ticketId;

  public OpenCannedResponseSearch(String ticketId) {
    this.ticketId = ticketId;
  }

  public String getTicketId() {
    return ticketId;
  }

}
