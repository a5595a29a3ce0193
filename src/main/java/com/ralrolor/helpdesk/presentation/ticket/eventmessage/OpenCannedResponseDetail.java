/*
 * Wraps one CannedResponseItemUiState from TicketResponseUiState. The item is set once in the
 * constructor and handed back as the same reference.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class OpenCannedResponseDetail {

  private final TicketResponseUiState.CannedResponseItemUiState item;

  public OpenCannedResponseDetail(final TicketResponseUiState.CannedResponseItemUiState item) {
    this.item = item;
  }

  public TicketResponseUiState.CannedResponseItemUiState getItem() {
    return item;
  }
}
