package listeners

import app.ticketdetail.TicketDetailConversationUIState

/**
 * What the task detail's conversation rows ask of the screen's view model: the next page of
 * conversations, the draft row's retry and discard, a conversation's quoted text and its actions.
 */
interface ServiceTaskCallbacks {
    fun loadMoreConversations()

    fun loadDraft()

    fun onDraftDeleted()

    fun onQuotedTextRequested(state: TicketDetailConversationUIState)

    fun onConversationAction(state: TicketDetailConversationUIState)
}
