/*
 * Decides which creation actions an agent may offer for a ticket type and loads related tickets
 * through the repository. Action checks run in a fixed order: collaborator privileges, then
 * parent-child management, then the type-specific create ability. They stop at the first failed
 * check and return the list as it stands. Each fetch converts the repository's raw data with the
 * ticket use case. A not-found backend error becomes an empty list or zero, while other backend
 * errors propagate.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketUseCase
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.repository.ChildTicketRepository
import java.net.HttpURLConnection

private const val CHILD = "CHILD"
private const val SERVICE = "SERVICE"

class ChildTicketUseCase(
    private val ticketUseCase: TicketUseCase,
    private val childTicketRepository: ChildTicketRepository,
    private val accountAbilitiesUseCase: AccountAbilitiesUseCase,
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase,
) {

    /**
     * Any type other than the two constants, including null, yields an empty list, and the result
     * never holds more than one action.
     */
    suspend fun canCreateServiceTaskOrChildTicket(type: String?): List<Action> {
        val actions = mutableListOf<Action>()
        try {
            if (type == SERVICE) {
                if (accountAbilitiesUseCase.hasCollaboratorPrivileges().not()) return actions
                if (agentAbilitiesUseCase.hasManageParentChildAbility().not()) return actions
                if (agentAbilitiesUseCase.hasCreateServiceTaskAbility()) {
                    actions.add(Action.CREATE_SERVICE_TASK)
                }
                return actions
            }
            if (type == CHILD) {
                if (accountAbilitiesUseCase.hasCollaboratorPrivileges().not()) return actions
                if (agentAbilitiesUseCase.hasManageParentChildAbility().not()) return actions
                if (agentAbilitiesUseCase.hasCreateTicketAbility()) {
                    actions.add(Action.CREATE_CHILD_TICKET)
                }
                return actions
            }
        } catch (fdBackendException: FdBackendException) {
            return actions
        }
        return actions
    }

    @Throws(FdBackendException::class)
    suspend fun getAssociatedTickets(type: String): List<Ticket> {
        return try {
            childTicketRepository.getAssociatedTickets(type).data.map { data ->
                ticketUseCase.convertToTicket(data)
            }
        } catch (fdBackendException: FdBackendException) {
            // Not-found is treated as there being no associated tickets, so the caller gets an
            // empty list instead of an exception.
            if (fdBackendException.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                emptyList()
            } else {
                throw fdBackendException
            }
        }
    }

    @Throws(FdBackendException::class)
    suspend fun getChildServiceTaskList(type: String): List<Ticket> {
        return try {
            childTicketRepository.getChildServiceTaskList(type).data.map { data ->
                ticketUseCase.convertToTicket(data)
            }
        } catch (fdBackendException: FdBackendException) {
            if (fdBackendException.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                emptyList()
            } else {
                throw fdBackendException
            }
        }
    }

    @Throws(FdBackendException::class)
    suspend fun getChildTicketCount(type: String): Int {
        return try {
            // The count is read from the response's meta block rather than from the length of a
            // fetched list.
            childTicketRepository.getAssociatedTicketCount(type).meta.count
        } catch (fdBackendException: FdBackendException) {
            if (fdBackendException.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                // As with the list fetches, a not-found error reads as zero children.
                0
            } else {
                throw fdBackendException
            }
        }
    }
}
