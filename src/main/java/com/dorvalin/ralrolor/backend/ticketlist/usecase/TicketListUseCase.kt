/*
 * Builds one page of tickets for a filter. It reads the stored sort field and order and the
 * account's survey flag, passes them with the filter id, cursor and sort key to the list
 * repository, and converts each returned ticket. The page is then wrapped with the paging flag and
 * with actions and permissions from the eligible-actions, agent-abilities and property-actions use
 * cases, so one call yields everything the list needs for that request.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase

import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.TicketUseCase
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketListRepository
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository
import com.dorvalin.threads.model.Action

internal class TicketListUseCase(
    private val ticketListRepository: TicketListRepository,
    private val ticketViewsLocalRepository: TicketViewsLocalRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val ticketUseCase: TicketUseCase,
    private val propertyActionsUseCase: PropertyActionsUseCase,
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase,
    private val ticketListEligibleActionsUseCase: TicketListEligibleActionsUseCase
) {

    suspend fun getTicketList(
        filterId: String,
        cursor: String,
        sortKey: String
    ): TicketList {
        // Sort field and order come from local storage rather than from parameters, so a choice
        // saved through setSelectedSortOption in TicketViewsUseCase takes effect on the next
        // fetch.
        val sortBy = ticketViewsLocalRepository.getSelectedSortBy()
        val orderBy = ticketViewsLocalRepository.getSelectedOrderBy()
        val surveyEnabled = bootstrapRepository.getAccount().hasSurveyEnabled()
        return ticketListRepository.getTicketList(
            filterId,
            sortBy,
            orderBy,
            cursor,
            sortKey,
            surveyEnabled
        ).let { ticketsDto ->
            val tickets = ticketsDto.tickets.map { ticketUseCase.convertToTicket(it) }
            TicketList(
                ticketList = tickets,
                // a full page of 30 means more tickets may follow
                hasNextSetOfTickets = tickets.size == 30,
                eligibleActions = ticketListEligibleActionsUseCase.getEligibleActionsBasedOnFilter(),
                abilities = if (agentAbilitiesUseCase.hasContactViewAbility()) {
                    // Abilities hold VIEW_CONTACT only when the agent has the contact-view
                    // ability; otherwise the list is empty rather than null.
                    listOf(Action.VIEW_CONTACT)
                } else listOf(),
                canShowPropertyActions = propertyActionsUseCase.canShowPropertyActions()
            )
        }
    }
}
