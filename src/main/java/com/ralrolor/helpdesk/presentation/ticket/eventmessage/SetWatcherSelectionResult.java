/*
 * Carries a single Agent, fixed in the constructor and exposed only through getAgent.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;

public class SetWatcherSelectionResult {

  private final Agent agent;

  public SetWatcherSelectionResult(final Agent agent) {
    this.agent = agent;
  }

  public Agent getAgent() {
    return agent;
  }
}
