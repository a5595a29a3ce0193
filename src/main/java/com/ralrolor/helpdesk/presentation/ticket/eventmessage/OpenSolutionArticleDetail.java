/*
 * Pairs a ticket id with a SolutionArticleItemUiState. The constructor stores both as given and
 * the getters return them unchanged, so neither value is validated or copied.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class OpenSolutionArticleDetail {

  private final String ticketId;
  private final TicketResponseUiState.SolutionArticleItemUiState item;

  public OpenSolutionArticleDetail(String ticketId, final TicketResponseUiState.SolutionArticleItemUiState item) {
    this.ticketId = ticketId;
    this.item = item;
  }

  public String getTicketId() {
    return ticketId;
  }

  public TicketResponseUiState.SolutionArticleItemUiState getItem() {
    return item;
  }
}
