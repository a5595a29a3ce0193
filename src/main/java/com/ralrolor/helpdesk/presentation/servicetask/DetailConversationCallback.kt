/*
 * Callback for actions on a ticket detail conversation: deleting it, loading quoted text and
 * selecting an option take its state, while draft deletion and loading more take none.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState

interface DetailConversationCallback {

    fun conversationDeleted(state: TicketDetailConversationUIState)

    fun loadQuotedText(state: TicketDetailConversationUIState)

    fun draftDeleted()

    fun conversationOptionSelected(state: TicketDetailConversationUIState)

    fun loadMoreConversationsClicked()

}
