/*
 * Bundles a Ticket with a Group and an Agent. All three are final and set in one constructor call,
 * in ticket, group, agent order, and nothing here rejects a null argument.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.Group;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ShowAgentGroupSelectionView {

  private final Ticket ticket;
  private final Group group;
  private final Agent agent;

  public ShowAgentGroupSelectionView(final Ticket ticket, final Group group, final Agent agent) {
    this.ticket = ticket;
    this.group = group;
    this.agent = agent;
  }

  public Ticket getTicket() {
    return ticket;
  }

  public Group getGroup() {
    return group;
  }

  public Agent getAgent() {
    return agent;
  }
}
