package ticket.detail

import app.ticketdetail.AgentActionPermissions
import app.ticketdetail.TicketDetailActionBarUiState
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailHeaderUiState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.ralrolor.backend.TicketDetailsResponse

/**
 * Data required to render the ticket details presentation
 */
data class TicketDetailModel(
    val response: TicketDetailsResponse,
    val currentAgent: Agent,
    val actionBarUiState: TicketDetailActionBarUiState,
    val bottomBarUiState: AgentActionPermissions,
    val isTicketWatched: Boolean,
    val header: TicketDetailHeaderUiState,
    val primaryConversation: TicketDetailConversationUIState,
    val loadMoreConversationIndicator: TicketDetailLoadMoreState,
    val lastConversation: TicketDetailConversationUIState?,
    val draft: TicketDraftState?,
    val allAgents: List<Agent>,
    val sortOrder: ConversationSortOrder,
)
