/*
 * Suspending callable that fetches the current agent through the view model's client.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

internal class CurrentAgentAsync(private val viewModel: TicketDetailViewModelImpl) {
    suspend operator fun invoke() = viewModel.client.getCurrentAgent()
}
