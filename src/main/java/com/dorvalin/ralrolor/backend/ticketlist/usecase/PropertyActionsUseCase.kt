/*
 * Decides whether ticket property actions are offered in the list. The saved filter view id is
 * read first, and only views other than spam, ongoing collaboration and deleted defer to the
 * agent's edit-ticket-properties ability.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase

import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository

class PropertyActionsUseCase(
    private val ticketViewsLocalRepository: TicketViewsLocalRepository,
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase
) {

    suspend fun canShowPropertyActions(): Boolean {
        val selectedFilterViewId = ticketViewsLocalRepository.getSelectedFilterViewId()
        // For these three views the ability lookup is skipped entirely and the answer is false.
        return if (selectedFilterViewId == SPAM || selectedFilterViewId == ONGOING_COLLABORATION || selectedFilterViewId == DELETED) {
            false
        } else {
            agentAbilitiesUseCase.hasEditTicketPropertiesAbility()
        }
    }
}

private const val SPAM = "spam"

private const val ONGOING_COLLABORATION = "ongoing_collab"

private const val DELETED = "deleted"
