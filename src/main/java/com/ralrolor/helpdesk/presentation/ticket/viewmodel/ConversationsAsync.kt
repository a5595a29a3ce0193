/*
 * Suspending callable fixed to one ticket id; each call loads that ticket's initial conversations
 * through the view model's client.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

internal class ConversationsAsync(
    private val viewModel: TicketDetailViewModelImpl,
    private val ticketId: String
) {
    suspend operator fun invoke() =
        viewModel.client.getInitialTicketsConversations(
            ticketId = ticketId
        )
}
