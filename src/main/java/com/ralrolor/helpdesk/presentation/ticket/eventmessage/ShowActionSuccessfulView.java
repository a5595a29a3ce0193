/*
 * Wraps one Action, given to the constructor and returned as the same reference by getAction.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Action;

public class ShowActionSuccessfulView {
  private Action action;

  public ShowActionSuccessfulView(Action action) {
    this.action = action;
  }

  public Action getAction() {
    return action;
  }
}
