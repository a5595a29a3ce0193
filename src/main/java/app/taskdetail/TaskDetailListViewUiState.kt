/*
 * Holds the task detail list's sections: header, primary and last conversations, a load-more
 * indicator, additional conversations, draft and sort order. Each with-method returns a data-class
 * copy with one field replaced. Because copy is shallow, the additional-conversations list is the
 * same object in the original and in every copy.
 */
package app.taskdetail

import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.ConversationSortOrder

/**
 * Every field except draft is a var, so it can also be changed directly on an instance without
 * copying.
 */
data class TaskDetailListViewUiState(
        var header: TaskDetailHeaderUiState? = null,
        var primaryConversation: TicketDetailConversationUIState? = null,
        var loadAdditionalIndicator: TicketDetailLoadMoreState? = null,
        var lastConversation: TicketDetailConversationUIState? = null,
        var additionalConversations: MutableList<TicketDetailConversationUIState>? = null,
        var offlineMoreMessagesInThreadVisible: Boolean = false,
        val draft: TicketDraftState? = null,
        var sortOrder: ConversationSortOrder? = null
) {

    fun withAdditionalConversations(additionalConversations: MutableList<TicketDetailConversationUIState>): TaskDetailListViewUiState {
        return copy(additionalConversations = additionalConversations)
    }

    fun withLoadAdditionalIndicator(loadAdditionalIndicator: TicketDetailLoadMoreState): TaskDetailListViewUiState {
        return copy(loadAdditionalIndicator = loadAdditionalIndicator)
    }

    /**
     * Has the same effect as withAdditionalConversations; both only replace the list reference.
     */
    fun withMoreConversations(additionalConversations: MutableList<TicketDetailConversationUIState>): TaskDetailListViewUiState {
        return copy(additionalConversations = additionalConversations)
    }

    fun withLastConversation(lastConversation: TicketDetailConversationUIState?): TaskDetailListViewUiState {
        return copy(lastConversation = lastConversation)
    }

    fun withPrimaryConversation(primaryConversation: TicketDetailConversationUIState): TaskDetailListViewUiState {
        return copy(primaryConversation = primaryConversation)
    }

    /**
     * The index must lie within additionalConversations, or set throws IndexOutOfBoundsException;
     * if the list is null nothing is replaced and the copy keeps null.
     */
    fun withConversationState(index: Int, conversationStateNew: TicketDetailConversationUIState): TaskDetailListViewUiState {
        // The entry is replaced in place, so the copy shares the same list
        additionalConversations?.set(index, conversationStateNew)
        return (this.copy(additionalConversations = additionalConversations))
    }

    fun withDraft(draft: TicketDraftState?): TaskDetailListViewUiState {
        return copy(draft = draft)
    }

    fun withOfflineMoreMessagesInThreadVisible(offlineMoreMessagesInThreadVisible: Boolean): TaskDetailListViewUiState {
        return copy(offlineMoreMessagesInThreadVisible = offlineMoreMessagesInThreadVisible)
    }

}
