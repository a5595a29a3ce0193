/*
 * Groups ticket, agent and permission data into one object with public final fields and no
 * getters. The constructor only copies each argument into the field of the same name, in parameter
 * order.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;

import java.util.List;

public class NoteResponseMetadata {

  public final String ticketId;
  public final String lastNoteId;

  public final String agentId;

  public final String agentName;

  public final String agentEmail;

  /**
   * The list reference is stored as given, so later changes its owner makes to that list show
   * through this field.
   */
  public final List<Agent> searchableAgents;

  public final String subject;

  public final boolean hasEditPropertiesPrivilege;

  public final boolean isFieldAgent;


  public NoteResponseMetadata(String ticketId, String lastNoteId, String agentId, String agentName, String agentEmail, List<Agent> searchableAgents, String subject, boolean hasEditPropertiesPrivilege, boolean isFieldAgent) {
    this.ticketId = ticketId;
    this.lastNoteId = lastNoteId;
    this.agentId = agentId;
    this.agentName = agentName;
    this.agentEmail = agentEmail;
    this.searchableAgents = searchableAgents;
    this.subject = subject;
    this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
    this.isFieldAgent = isFieldAgent;
  }
}
