/*
 * Aggregates the state of the ticket detail screen and updates it through methods that return
 * copies. Header changes go through the header's own with* methods. Because copy is shallow, every
 * copy shares the same additionalConversations list reference.
 */
package app.ticketdetail

import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.Tag

data class TicketDetailListViewUiState(
    var header: TicketDetailHeaderUiState? = null,
    var primaryConversation: TicketDetailConversationUIState? = null,
    var loadAdditionalIndicator: TicketDetailLoadMoreState? = null,
    var lastConversation: TicketDetailConversationUIState? = null,
    var draft: TicketDraftState? = null,
    var additionalConversations: MutableList<TicketDetailConversationUIState>? = null,
    var sortOrder: ConversationSortOrder? = null
) {
    /**
     * Being private, it is reached only through withPriority, withStatus and withTags.
     */
    private fun withHeader(header: TicketDetailHeaderUiState?): TicketDetailListViewUiState {
        return copy(header = header)
    }

    /**
     * Throws NullPointerException through !! when header is null, so a header must be set first;
     * withStatus and withTags follow the same rule.
     */
    fun withPriority(priority: Priority?): TicketDetailListViewUiState {
        return withHeader(header!!.withPriority(priority))
    }

    fun withStatus(status: Status?): TicketDetailListViewUiState {
        return withHeader(header!!.withStatus(status))
    }

    fun withAdditionalConversations(
        additionalConversations: MutableList<TicketDetailConversationUIState>
    ): TicketDetailListViewUiState {
        return copy(additionalConversations = additionalConversations)
    }

    fun withTags(defaultTags: List<Tag>, customTags: List<Tag>): TicketDetailListViewUiState {
        return withHeader(header!!.withTags(defaultTags, customTags))
    }

    fun withLoadAdditionalIndicator(
        loadAdditionalIndicator: TicketDetailLoadMoreState
    ): TicketDetailListViewUiState {
        return copy(loadAdditionalIndicator = loadAdditionalIndicator)
    }

    /**
     * Gives the same result as withAdditionalConversations: the list is stored by reference, so
     * later changes to it show up in this state.
     */
    fun replaceAdditionalConversations(
        additionalConversations: MutableList<TicketDetailConversationUIState>
    ): TicketDetailListViewUiState {
        return copy(additionalConversations = additionalConversations)
    }

    fun withLastConversation(lastConversation: TicketDetailConversationUIState?): TicketDetailListViewUiState {
        return copy(lastConversation = lastConversation)
    }

    fun withPrimaryConversation(primaryConversation: TicketDetailConversationUIState?): TicketDetailListViewUiState {
        return copy(primaryConversation = primaryConversation)
    }

    // replaces the conversation in place in the shared list
    fun replaceConversation(
        current: TicketDetailConversationUIState,
        new: TicketDetailConversationUIState
    ): TicketDetailListViewUiState {
        // indexOf compares with equals and finds only the first equal entry. The index is null
        // when the list is null and -1 when current is absent, and in both cases nothing is
        // replaced.
        val index = additionalConversations?.indexOf(current)
        if (index != null && index != -1) {
            additionalConversations?.set(index, new)
        }
        // The list was changed in place and copy keeps that reference, so the receiver state also
        // sees the replaced entry.
        return copy(additionalConversations = additionalConversations)
    }

    fun withDraft(draft: TicketDraftState?): TicketDetailListViewUiState {
        return copy(draft = draft)
    }
}
