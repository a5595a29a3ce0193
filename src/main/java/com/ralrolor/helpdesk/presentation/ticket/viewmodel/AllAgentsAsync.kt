/*
 * Suspending callable that fetches agents of type ALL_AGENTS_EXCEPT_COLLABORATORS, with no group
 * id, through the view model's agent use case.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.AgentType

internal class AllAgentsAsync(
    private val viewModel: TicketDetailViewModelImpl
) {
    suspend operator fun invoke() =
        viewModel.agentUseCase.getAgentsByType(
            type = AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS,
            groupId = null
        )
}
