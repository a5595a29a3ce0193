/*
 * Gathers what a reply needs in one object with final fields: the source and ticket identifiers, a
 * saved draft with its recipients and attachments, the subject and a permission flag. Values are
 * only stored and read back; nothing here computes or checks them.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

import java.util.List;

public class ReplyResponseMetadata {

  private final String source;
  private final String ticketId;
  private final String lastNoteId;

  /**
   * hasDraft is passed in separately and is never checked against the draft fields. A receiver
   * therefore has to read the flag rather than infer a draft from non-null content.
   */
  private final boolean hasDraft;
  private final String draftContent;
  private final String draftToEmail;
  /**
   * These list references are kept as given, so changes the caller makes to the lists later remain
   * visible through the getters.
   */
  private final List<String> draftCcEmails;
  private final List<String> draftBccEmails;
  private final List<Attachment> draftAttachments;


  private final String subject;

  private final boolean hasEditPropertiesPrivilege;

  public ReplyResponseMetadata(String source, String ticketId, String lastNoteId, boolean hasDraft, String draftContent, String draftToEmail, List<String> draftCcEmails, List<String> draftBccEmails, List<Attachment> draftAttachments, String subject, boolean hasEditPropertiesPrivilege) {
    this.source = source;
    this.ticketId = ticketId;
    this.lastNoteId = lastNoteId;
    this.hasDraft = hasDraft;
    this.draftContent = draftContent;
    this.draftToEmail = draftToEmail;
    this.draftCcEmails = draftCcEmails;
    this.draftBccEmails = draftBccEmails;
    this.draftAttachments = draftAttachments;
    this.subject = subject;
    this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
  }

  public String getSource() {
    return source;
  }

  public String getTicketId() {
    return ticketId;
  }

  public String getLastNoteId() {
    return lastNoteId;
  }

  public boolean isHasDraft() {
    return hasDraft;
  }

  public String getDraftContent() {
    return draftContent;
  }

  public String getDraftToEmail() {
    return draftToEmail;
  }

  public List<String> getDraftCcEmails() {
    return draftCcEmails;
  }

  public List<String> getDraftBccEmails() {
    return draftBccEmails;
  }

  public List<Attachment> getDraftAttachments() {
    return draftAttachments;
  }

  public String getSubject() {
    return subject;
  }

  /**
   * Returns the hasEditPropertiesPrivilege flag under a different name from the field.
   */
  public boolean allowEditProperties() {
    return hasEditPropertiesPrivilege;
  }
}
