/*
 * Holds the state of a task detail list: header, primary, last and additional conversations, the
 * load-more indicator, the offline label, the draft and the sort order. Each helper returns a new
 * instance through the data-class copy, with one field replaced and the rest unchanged. Copies are
 * shallow, so the original and the copy share the header, conversation objects and list.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailLoadMoreState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDraftState
import com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder

/**
 * Fields are var, so they can be changed on an existing instance without a copy, and equals
 * compares all eight of them.
 */
data class TaskDetailListViewUiState(
    var header: TaskDetailHeaderUiState? = null,
    var primaryConversation: TicketDetailConversationUIState? = null,
    var loadAdditionalIndicator: TicketDetailLoadMoreState? = null,
    var lastConversation: TicketDetailConversationUIState? = null,
    var additionalConversations: MutableList<TicketDetailConversationUIState>? = null,
    var offlineMoreMessagesInThreadVisible: Boolean = false,
    val draft: TicketDraftState? = null,
    var sortOrder: ConversationSortOrder? = null,
) {
    /**
     * Chosen over the overload below by argument type: a MutableList selects this one, a
     * TicketDetailLoadMoreState selects that one.
     */
    fun createCopy(additionalConversations: MutableList<TicketDetailConversationUIState>): TaskDetailListViewUiState {
        return this.copy(additionalConversations= additionalConversations)
    }

    /**
     * Passing null clears the last conversation in the copy.
     */
    fun createCopyWithLastConversation(lastConversation: TicketDetailConversationUIState?): TaskDetailListViewUiState {
        return this.copy(lastConversation = lastConversation)
    }

    fun createCopyWithAdditionalConversations(additionalConversations: MutableList<TicketDetailConversationUIState>): TaskDetailListViewUiState {
        return this.copy(additionalConversations = additionalConversations)
    }

    fun createCopyWithUpdatedAdditionalConversation(
        index: Int,
        conversationStateNew: TicketDetailConversationUIState
    ): TaskDetailListViewUiState {
        // Changes the existing list in place, so the receiver sees the new element too; if the
        // list is null, nothing is set and the copy keeps null.
        this.additionalConversations?.set(index, conversationStateNew)
        // The copy gets the same list instance, not a new one.
        return this.copy(additionalConversations = this.additionalConversations)
    }

    fun createCopy(loadAdditionalIndicator: TicketDetailLoadMoreState): TaskDetailListViewUiState {
        return this.copy(loadAdditionalIndicator = loadAdditionalIndicator)
    }

    fun createCopyWithUpdatedOfflineLabel(value: Boolean): TaskDetailListViewUiState {
        return this.copy(offlineMoreMessagesInThreadVisible = value)
    }
    fun createCopyWithPrimaryConversation(primaryConversation: TicketDetailConversationUIState): TaskDetailListViewUiState {
        return this.copy(primaryConversation=primaryConversation)
    }

    /**
     * Passing null clears the draft.
     */
    fun createCopyWithUpdatedDraft(draft: TicketDraftState?): TaskDetailListViewUiState {
        return this.copy(draft = draft)
    }
}
