/*
 * Wraps one SolutionArticleItemUiState with no ticket id, unlike OpenSolutionArticleDetail, which
 * pairs the same item type with a ticket id.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public class OpenGlobalSolutionDetail {

  private final TicketResponseUiState.SolutionArticleItemUiState item;

  public OpenGlobalSolutionDetail(final TicketResponseUiState.SolutionArticleItemUiState item) {
    this.item = item;
  }

  public TicketResponseUiState.SolutionArticleItemUiState getItem() {
    return item;
  }
}
