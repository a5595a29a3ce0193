/*
 * Pairs a ticket id with a CannedResponseItemUiState. Both are set once in the constructor and
 * returned as given, with no check for null or empty values.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class OpenCannedResponseFolders {

  private final String ticketId;
  private final TicketResponseUiState.CannedResponseItemUiState item;

  public OpenCannedResponseFolders(final String ticketId, final TicketResponseUiState.CannedResponseItemUiState item) {
    this.ticketId = ticketId;
    this.item = item;
  }

  public String getTicketId() {
    return ticketId;
  }

  public TicketResponseUiState.CannedResponseItemUiState getItem() {
    return item;
  }
}
