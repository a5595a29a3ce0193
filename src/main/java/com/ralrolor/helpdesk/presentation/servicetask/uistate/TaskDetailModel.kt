/*
 * Bundles everything the service task detail screen shows into one immutable snapshot: the detail
 * response and current agent, plus state for the action bar, bottom bar, header, the first
 * conversation with its load-more indicator, an optional last conversation, an optional draft and
 * the sort order.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailLoadMoreState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder

/**
 * As a data class, a single field can be changed with copy while the rest of the snapshot stays
 * the same.
 */
data class TaskDetailModel(
    val response: ServiceTaskDetailResponse,
    val currentAgent: Agent,

    val actionBarUiState: TaskDetailActionBarUiState,
    val bottomBarUiState: TaskDetailBottomBarUiState,

    val header: TaskDetailHeaderUiState,

    val primaryConversation: TicketDetailConversationUIState,
    val loadMoreConversationIndicator: TicketDetailLoadMoreState,

    val lastConversation: TicketDetailConversationUIState?,

    val draftState: TicketDraftState?,
    val sortOrder: ConversationSortOrder,
)
