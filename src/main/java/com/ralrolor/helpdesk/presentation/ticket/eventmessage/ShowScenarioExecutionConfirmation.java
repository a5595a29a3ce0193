/*
 * Pairs an int and a Scenario. The int is stored as messageId but read back through getMessage,
 * which returns it unchanged.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Scenario;

public class ShowScenarioExecutionConfirmation {

  private final int messageId;
  private final Scenario scenario;

  public ShowScenarioExecutionConfirmation(final int messageId, final Scenario scenario) {
    this.messageId = messageId;
    this.scenario = scenario;
  }

  public int getMessage() {
    return messageId;
  }

  public Scenario getScenario() {
    return scenario;
  }
}
