/*
 * Builds the actions offered for a set of tickets from flags describing them, asking
 * TicketAbilitiesUseCase whether the agent may edit or delete.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.threads.model.Action

class TicketEligibleActionsUseCase(
    private val ticketAbilitiesUseCase: TicketAbilitiesUseCase,
) {
    suspend fun getEligibleActionsForTicketList(
        hasWrite: Boolean,
        hasService: Boolean,
        hasDeleted: Boolean,
        hasSpammed: Boolean,
    ): List<Action> {
        val eligibleActions = mutableListOf<Action>()

        // Without write access, DELETE_FOREVER is the only possible action, and only when spammed
        // or deleted tickets exist and the agent may delete.
        if (!hasWrite) {
            if (hasSpammed || hasDeleted) {
                if (ticketAbilitiesUseCase.hasDeleteAbility(hasService)) {
                    eligibleActions.add(Action.DELETE_FOREVER)
                }
            }
            return eligibleActions
        }

        // With write access and both abilities, the result is [STATUS, PRIORITY, AGENT_GROUP,
        // DELETE] in that order.
        if (ticketAbilitiesUseCase.hasEditAbility(hasService)) {
            eligibleActions.add(Action.STATUS)
            eligibleActions.add(Action.PRIORITY)
            eligibleActions.add(Action.AGENT_GROUP)
        }
        if (ticketAbilitiesUseCase.hasDeleteAbility(hasService)) {
            eligibleActions.add(Action.DELETE)
        }

        return eligibleActions
    }
}
