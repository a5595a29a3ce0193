/*
 * Suspending callable that has the view model's request fetch ticket details, passing it the view
 * model's client.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

internal class ResponseAsync(private val viewModel: TicketDetailViewModelImpl) {
    suspend operator fun invoke() = viewModel.request.fetchTicketDetails(viewModel.client)
}
