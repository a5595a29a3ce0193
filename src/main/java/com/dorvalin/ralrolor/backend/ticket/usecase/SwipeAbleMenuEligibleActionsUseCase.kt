/*
 * Builds the ordered list of actions a ticket's swipe menu may show.
 * getEligibleActionsForSwipeMenu chooses a fixed sequence of candidate actions from the ticket's
 * state: trashed, then spammed, otherwise normal. It passes one mutable list through chained
 * verifyPrivilegesAndAppend calls. Each candidate is added only if the injected ability use cases
 * grant it and the ticket is not hibernated, so a hibernated ticket always yields an empty list.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.threads.model.Action

class SwipeAbleMenuEligibleActionsUseCase(
    private val ticketAbilitiesUseCase: TicketAbilitiesUseCase,
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase,
) {
    private suspend fun verifyPrivilegesAndAppend(
        eligibleActionsForSwipeMenu: MutableList<Action>,
        action: Action,
        isHibernatedTicket: Boolean,
        isTicketAssignedToSelf: Boolean,
        isTicketStatusClosed: Boolean,
    ): MutableList<Action> {
        // Any action not listed here, such as UN_SPAM's counterparts outside these branches, falls
        // to else and is never eligible.
        val isEligible = when (action) {
            Action.DELETE_FOREVER, Action.DELETE, Action.RESTORE -> ticketAbilitiesUseCase.hasDeleteAbility(isTicketAssignedToSelf)
            Action.SPAM, Action.UN_SPAM -> agentAbilitiesUseCase.hasSpamTicketAbility()
            Action.ASSIGN -> ticketAbilitiesUseCase.hasEditAbility(isTicketAssignedToSelf)
            // A ticket that is already closed is refused CLOSE without calling hasEditAbility at
            // all.
            Action.CLOSE -> if (isTicketStatusClosed) false else ticketAbilitiesUseCase.hasEditAbility(isTicketAssignedToSelf)
            else -> false
        }
        // The ability checks above still run for hibernated tickets; only the append is
        // suppressed.
        if (isEligible && !isHibernatedTicket) eligibleActionsForSwipeMenu.add(action)
        // The same list instance is returned, so the let chain keeps appending to one list in call
        // order.
        return eligibleActionsForSwipeMenu
    }

    suspend fun getEligibleActionsForSwipeMenu(
        isTrashed: Boolean,
        isSpammed: Boolean,
        isHibernatedTicket: Boolean,
        isTicketAssignedToSelf: Boolean,
        isTicketStatusClosed: Boolean,
    ): List<Action> {
        val eligibleActionsForSwipeMenu = mutableListOf<Action>()
        // isTrashed is checked before isSpammed, so a ticket flagged as both gets only RESTORE and
        // DELETE_FOREVER candidates.
        return if (isTrashed) verifyPrivilegesAndAppend(
            eligibleActionsForSwipeMenu,
            Action.RESTORE,
            isHibernatedTicket,
            isTicketAssignedToSelf,
            isTicketStatusClosed,
        )
            .let {
                verifyPrivilegesAndAppend(
                    it,
                    Action.DELETE_FOREVER,
                    isHibernatedTicket,
                    isTicketAssignedToSelf,
                    isTicketStatusClosed,
                )
            }
        else if (isSpammed) verifyPrivilegesAndAppend(
            eligibleActionsForSwipeMenu,
            Action.UN_SPAM,
            isHibernatedTicket,
            isTicketAssignedToSelf,
            isTicketStatusClosed,
        )
            .let {
                verifyPrivilegesAndAppend(
                    it,
                    Action.DELETE_FOREVER,
                    isHibernatedTicket,
                    isTicketAssignedToSelf,
                    isTicketStatusClosed,
                )
            }
        else verifyPrivilegesAndAppend(
            eligibleActionsForSwipeMenu,
            Action.ASSIGN,
            isHibernatedTicket,
            isTicketAssignedToSelf,
            isTicketStatusClosed,
        )
            .let {
                verifyPrivilegesAndAppend(
                    it,
                    Action.CLOSE,
                    isHibernatedTicket,
                    isTicketAssignedToSelf,
                    isTicketStatusClosed,
                )
            }
            .let {
                verifyPrivilegesAndAppend(
                    it,
                    Action.DELETE,
                    isHibernatedTicket,
                    isTicketAssignedToSelf,
                    isTicketStatusClosed,
                )
            }
            .let {
                // For example, a normal, closed ticket with edit and spam abilities but no delete
                // ability yields [ASSIGN, SPAM].
                verifyPrivilegesAndAppend(
                    it,
                    Action.SPAM,
                    isHibernatedTicket,
                    isTicketAssignedToSelf,
                    isTicketStatusClosed,
                )
            }
    }
}
