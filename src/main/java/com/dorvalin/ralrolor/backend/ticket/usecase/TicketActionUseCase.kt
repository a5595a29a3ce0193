/*
 * Routes ticket actions to TicketActionRepository in two styles: RxJava Completable methods and
 * suspend methods that return Retrofit responses. The Rx list methods choose between a
 * single-ticket call, which keeps the id as a String, and a bulk call, which first converts each
 * id to Long. Apart from the repository reference, the class holds no state, so its methods can be
 * called in any order.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateResponse
import com.dorvalin.ralrolor.backend.ticket.repository.TicketActionRepository
import io.reactivex.Completable
import retrofit2.Response

class TicketActionUseCase (
    private val ticketActionRepository: TicketActionRepository,
) {

    fun deleteTicketRx(ids: List<String>): Completable {
        // Exactly one id uses the single-ticket call; zero, two or more ids go to the bulk call,
        // so ["7","9"] becomes [7L, 9L]. A non-numeric id makes toLong throw NumberFormatException
        // before the repository is reached.
        return when (ids.size) {
            1 -> ticketActionRepository.deleteTicketRx(ids.first())
            else -> ticketActionRepository.bulkDeleteTicketsRx(ids.map { it.toLong() })
        }
    }

    fun deleteTicketForeverRx(ids: List<String>): Completable {
        // There is no single-id branch here: even one id goes through the Long list, so ["12"]
        // becomes [12L].
        return ticketActionRepository.deleteTicketForeverRx(ids.map { it.toLong() })
    }


    fun spamTicketRx(ids: List<String>): Completable {
        return when (ids.size) {
            1 -> ticketActionRepository.spamTicketRx(ids.first())
            else -> ticketActionRepository.bulkSpamTicketsRx(ids.map { it.toLong() })
        }
    }

    fun unSpamTicketRx(ids: List<String>): Completable {
        return when (ids.size) {
            1 -> ticketActionRepository.unSpamTicketRx(ids.first())
            else -> ticketActionRepository.bulkUnSpamTicketsRx(ids.map { it.toLong() })
        }
    }

    fun restoreTicketRx(ids: List<String>): Completable {
        return when (ids.size) {
            1 -> ticketActionRepository.restoreTicketRx(ids.first())
            else -> ticketActionRepository.bulkRestoreTicketsRx(ids.map { it.toLong() })
        }
    }

    fun updateAgentRx(id: String, agentId: Long): Completable {
        return ticketActionRepository.updateAgentRx(id, agentId)
    }


    fun updatePriorityRx(id: String, updatedPriority: Priority): Completable {
        // Only the priority's value is passed on, not the Priority itself.
        return ticketActionRepository.updatePriorityRx(id, updatedPriority.value)
    }

    suspend fun delete(ticketId: String): Response<Unit> {
        return ticketActionRepository.delete(ticketId)
    }

    suspend fun deleteForever(ids: List<String>): Response<Unit> {
        // The same Long conversion as the Rx variant applies, and a non-numeric id throws in the
        // same way.
        return ticketActionRepository.deleteForever(ids.map { it.toLong() })
    }

    suspend fun restore(ticketId: String): Response<Unit> {
        return ticketActionRepository.restore(ticketId)
    }

    suspend fun unSpam(ticketId: String): Response<Unit> {
        return ticketActionRepository.unSpam(ticketId)
    }

    suspend fun spam(ticketId: String): Response<Unit> {
        return ticketActionRepository.spam(ticketId)
    }

    suspend fun bulkAssign(ticketIdList: List<String>, agentId: String): BulkUpdateResponse {
        // The ids stay as Strings here, unlike in the other methods that take a list.
        return ticketActionRepository.bulkAssign(ticketIdList, agentId)
    }
}
