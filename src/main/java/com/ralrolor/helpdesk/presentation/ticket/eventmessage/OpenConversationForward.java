/*
 * Holds a ticket id, a conversation id and a subject as three final strings. The constructor takes
 * them in that order, so swapping arguments would silently mix them up.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenConversationForward {

  private final String ticketId;
  private final String conversationId;
  private final String subject;

  public OpenConversationForward(String ticketId, String conversationId, String subject) {
    this.ticketId = ticketId;
    this.conversationId = conversationId;
    this.subject = subject;
  }

  public String getTicketId() {
    return ticketId;
  }

  public String getConversationId() {
    return conversationId;
  }

  public String getSubject() {
    return subject;
  }
}
