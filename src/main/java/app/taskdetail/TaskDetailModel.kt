/*
 * Gathers the raw detail response, the current agent and the UI states for the action bar, bottom
 * bar, header and conversations, plus draft and sort order. Only lastConversation and draftState
 * may be null here, unlike the list view state, where every section is optional.
 */
package app.taskdetail

import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.ralrolor.backend.ServiceTaskDetailResponse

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
        val sortOrder: ConversationSortOrder
)
