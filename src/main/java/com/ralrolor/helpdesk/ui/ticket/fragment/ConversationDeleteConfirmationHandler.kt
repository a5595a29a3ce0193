/*
 * Wraps the fragment's conversation-delete confirmation as a function object, so it can be passed
 * where a callback taking a conversation UI state is expected.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import app.ticketdetail.TicketDetailConversationUIState

internal class ConversationDeleteConfirmationHandler(
    private val fragment: TicketDetailFragment,
) : (TicketDetailConversationUIState) -> Unit {
    override fun invoke(param: TicketDetailConversationUIState) {
        fragment.showConversationDeleteConfirmation(param)
    }
}
