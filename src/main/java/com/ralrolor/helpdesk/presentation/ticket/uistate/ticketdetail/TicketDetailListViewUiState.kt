/*
 * Holds what a ticket detail list shows (header, primary, additional and last conversations, a
 * load-more indicator, a draft and a sort order) and builds changed copies of it. Each helper
 * calls the data class copy with one field replaced. Callers can get a new state this way, though
 * every field is also a public var.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder

/**
 * Every field is nullable and defaults to null, so a state can start empty and be filled one piece
 * at a time through the helpers below.
 */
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
     * copy is shallow: the returned state shares every other field object with this one, including
     * the same additionalConversations list.
     */
    fun createCopyWithUpdatedHeader(header: TicketDetailHeaderUiState) = copy(header = header)

    /**
     * Gives the same result as createCopyWithAdditionalConversations. Kotlin tells it apart from
     * the other createCopy overload by the argument type.
     */
    fun createCopy(additionalConversations: MutableList<TicketDetailConversationUIState>) = copy(
        additionalConversations = additionalConversations
    )

    /**
     * Passing null clears the last conversation in the copy.
     */
    fun createCopyWithLastConversation(lastConversation: TicketDetailConversationUIState?) = copy(
        lastConversation = lastConversation
    )

    fun createCopyWithAdditionalConversations(additionalConversations: MutableList<TicketDetailConversationUIState>) =
        copy(
            additionalConversations = additionalConversations
        )

    fun createCopyWithUpdatedAdditionalConversation(
        index: Int,
        conversationStateNew: TicketDetailConversationUIState
    ): TicketDetailListViewUiState {
        // This changes a new copy of the list, so the source state keeps its own list. A null
        // list leaves both unchanged, and an out-of-range index throws.
        val updatedConversations = additionalConversations?.toMutableList()
        updatedConversations?.set(index, conversationStateNew)
        return copy(additionalConversations = updatedConversations)
    }

    fun createCopy(loadAdditionalIndicator: TicketDetailLoadMoreState) = copy(
        loadAdditionalIndicator = loadAdditionalIndicator
    )

    fun createCopyWithPrimaryConversation(primaryConversation: TicketDetailConversationUIState) =
        copy(
            primaryConversation = primaryConversation
        )

    /**
     * Passing null removes the draft from the copy.
     */
    fun createCopyWithUpdatedDraft(draft: TicketDraftState?) = copy(
        draft = draft
    )
}
