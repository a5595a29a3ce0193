/*
 * Holds a ticket id and a subject, both fixed at construction and returned through plain getters.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenSolutionArticleSearch {

  private final String ticketId;
  private final String subject;

  public OpenSolutionArticleSearch(String ticketId, final String subject) {
    this.ticketId = ticketId;
    this.subject = subject;
  }

  public String getTicketId() {
    return ticketId;
  }

  public String getSubject() {
    return subject;
  }
}
