/*
 * Suspending callable that fetches the current user's info through the view model's client.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

internal class CurrentUserInfoAsync(private val viewModel: TicketDetailViewModelImpl) {
    suspend operator fun invoke() = viewModel.client.getCurrentUserInfo()
}
