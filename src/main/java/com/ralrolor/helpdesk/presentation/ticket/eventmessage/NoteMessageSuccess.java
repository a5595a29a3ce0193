/*
 * Wraps a single Conversation, passed in at construction and never replaced, so a receiver reads
 * back the same reference through the getter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Conversation;

public class NoteMessageSuccess {

  private final Conversation lastConversation;

  public NoteMessageSuccess(Conversation lastConversation) {
    this.lastConversation = lastConversation;
  }

  public Conversation getLastConversation() {
    return lastConversation;
  }

  /**
   * Produces text such as NoteMessageSuccess{lastConversation=...}, where the part after the
   * equals sign comes from the Conversation's own toString.
   */
  @Override
  public String toString() {
    return "NoteMessageSuccess{" +
        "lastConversation=" + lastConversation +
        '}';
  }
}
