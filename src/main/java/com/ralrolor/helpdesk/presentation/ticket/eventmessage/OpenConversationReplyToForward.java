/*
 * Stores a ticket id, a conversation id and a subject as final strings, in constructor order. Its
 * fields match OpenConversationForward's, so only the class tells the two apart.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenConversationReplyToForward {

  private final String ticketId;
  private final String conversationId;
  private final String subject;

  public OpenConversationReplyToForward(String ticketId, String conversationId, String subject) {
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
