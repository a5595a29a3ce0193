/*
 * Declares the contract for adjusting a conversation's thread actions before it is shown.
 */
package com.ralrolor.helpdesk.presentation.ticket

import app.ticketdetail.TicketDetailConversationUIState

interface EligibleActionsUseCase {
    suspend fun getEligibleActionForThreadInConversation(
        conversation: TicketDetailConversationUIState
    ): TicketDetailConversationUIState
}
