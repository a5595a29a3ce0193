/*
 * Builds the ordered list of bulk actions for the ticket list from the agent's abilities and the
 * saved filter view id. Three abilities are fetched up front, then the view picks a branch. The
 * deleted and spam views offer recovery actions; any other view goes to handleDefaultFilter, which
 * appends to the same list and queries further abilities.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase

import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository
import com.dorvalin.threads.model.Action

class TicketListEligibleActionsUseCase(
    private val ticketViewsLocalRepository: TicketViewsLocalRepository,
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase
) {

    suspend fun getEligibleActionsBasedOnFilter(): List<Action> {
        val actions = arrayListOf<Action>()
        // These lookups run before the view check, so all three happen even when the chosen branch
        // uses fewer of them.
        val canDeleteTicket = agentAbilitiesUseCase.hasDeleteTicketAbility()
        val canDeleteServiceTask = agentAbilitiesUseCase.hasDeleteServiceTaskAbility()
        val canMarkSpam = agentAbilitiesUseCase.hasSpamTicketAbility()
        val selectedFilterViewId = ticketViewsLocalRepository.getSelectedFilterViewId()
        // Either delete ability suffices here; without one, the deleted view returns an empty
        // list.
        if (selectedFilterViewId == DELETED) {
            if (canDeleteTicket || canDeleteServiceTask) {
                actions.add(Action.RESTORE)
                actions.add(Action.DELETE_FOREVER)
            }
        } else if (selectedFilterViewId == SPAM) {
            if (canMarkSpam) {
                actions.add(Action.UN_SPAM)
            }
            if (canDeleteTicket || canDeleteServiceTask) {
                actions.add(Action.DELETE_FOREVER)
            }
        } else {
            handleDefaultFilter(actions, canDeleteTicket, canDeleteServiceTask, canMarkSpam)
        }
        return actions
    }

    private suspend fun handleDefaultFilter(
        actions: MutableList<Action>,
        canDeleteTicket: Boolean,
        canDeleteServiceTask: Boolean,
        canMarkSpam: Boolean
    ) {
        // Both branches add the same pair, so ASSIGN and CLOSE appear once if either edit ability
        // is held. The ticket-properties check runs only when the service-task check fails.
        if (agentAbilitiesUseCase.hasEditServiceTaskPropertiesAbility()) {
            actions.add(Action.ASSIGN)
            actions.add(Action.CLOSE)
        } else if (agentAbilitiesUseCase.hasEditTicketPropertiesAbility()) {
            actions.add(Action.ASSIGN)
            actions.add(Action.CLOSE)
        }

        if (canDeleteTicket || canDeleteServiceTask) {
            actions.add(Action.DELETE)
        }
        // Each later check appends independently, so the final order is ASSIGN, CLOSE, DELETE,
        // SCENARIO, SPAM, MERGE, minus whatever the agent lacks.
        if (agentAbilitiesUseCase.hasExecuteScenarioAbility()) {
            actions.add(Action.SCENARIO)
        }
        if (canMarkSpam) {
            actions.add(Action.SPAM)
        }
        if (agentAbilitiesUseCase.hasMergeAbility()) {
            actions.add(Action.MERGE)
        }
    }
}

private const val SPAM = "spam"

private const val DELETED = "deleted"
