/*
 * Bundles everything the ticket detail screen renders into one value: the backend response and the
 * current agent, alongside the prepared UI states for the action bar, bottom bar, header, first
 * conversation, load-more indicator and an optional last conversation and draft. As a data class
 * it has structural equality and copy, so a changed field means building a new instance.
 */
package com.ralrolor.helpdesk.presentation.ticket.model

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailActionBarUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailBottomBarUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailHeaderUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailLoadMoreState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder
import com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse

/**
 * lastConversation and draft are nullable, so consumers must handle their absence.
 */
data class TicketDetailModel(
    val response: TicketDetailsResponse,
    val currentAgent: Agent,
    val actionBarUiState: TicketDetailActionBarUiState,
    val bottomBarUiState: TicketDetailBottomBarUiState,
    val isTicketWatched: Boolean,
    val header: TicketDetailHeaderUiState,
    val primaryConversation: TicketDetailConversationUIState,
    val loadMoreConversationIndicator: TicketDetailLoadMoreState,
    val lastConversation: TicketDetailConversationUIState?,
    val draft: TicketDraftState?,
    val allAgents: List<Agent>,
    val sortOrder: ConversationSortOrder
)
