/*
 * Turns the repository's ticket field response into Status lists. Every path picks the first field
 * that is default and named TICKET_STATUS_KEY, maps its choices through Choice.toStatus, and
 * yields an empty list when no such field exists. The ForResponse paths then strip every entry
 * whose id equals TICKET_STATUS_OPEN. The suspend paths drop archived choices, but the Rx paths
 * keep them.
 */
package com.dorvalin.ralrolor.backend.ticketField.status

import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import io.reactivex.Single

internal class StatusUseCaseImpl(
    private val ticketFieldRepository: TicketFieldRepository,
    private val ticketFieldApi: TicketFieldApi
) : StatusUseCase {

    private suspend fun getTicketFields(api: TicketFieldApi): TicketFieldResponse {
        return ticketFieldRepository.getTicketField(api)
    }

    /**
     * Loops over the original list while removing from the copy, so removal never disturbs the
     * iteration; every matching entry goes, e.g. ids [open, 5, open] give [5].
     */
    private fun removeOpenStatus(list: List<Status>): List<Status> {
        return list.toMutableList().apply {
            for (status in list) {
                if (status.id == TICKET_STATUS_OPEN)
                    remove(status)
            }
        }
    }

    /**
     * Returns an empty list when no field matches or the matched field has null choices.
     */
    override suspend fun getChoicesFromTicketField(api: TicketFieldApi): List<Choice> {
        val status = mutableListOf<Choice>()
        val ticketStatus =
            getTicketFields(api).ticketFields.find { it.default && it.name == TICKET_STATUS_KEY }
        ticketStatus?.choices?.map { choice ->
           if (!choice.archived){
               status.add(choice)
           }
        }
        return status
    }

    override suspend fun getStatus(): List<Status> {
        return getChoicesFromTicketField(ticketFieldApi)?.map {
            it.toStatus()
        } ?: emptyList()
    }

    override suspend fun getStatusForResponse(): List<Status> {
        return getChoicesFromTicketField(ticketFieldApi)?.map {
            it.toStatus()
        }?.let { removeOpenStatus(it) } ?: emptyList()
    }

    override fun getStatusForResponseRx(): Single<List<Status>> {
        return ticketFieldRepository.getTicketFieldForRx(ticketFieldApi).flatMap { response ->
            val ticketStatus =
                response.ticketFields.find { it.default && it.name == TICKET_STATUS_KEY }
            // Maps all choices, archived ones included.
            Single.just(ticketStatus?.choices?.map { it.toStatus() } ?: emptyList())
        }.map { list -> removeOpenStatus(list) }
    }

    /**
     * Uses the same lookup as getStatusForResponseRx but keeps the Open status.
     */
    override fun getStatusForRx(): Single<List<Status>> {
        return ticketFieldRepository.getTicketFieldForRx(ticketFieldApi).flatMap { response ->
            val ticketStatus =
                response.ticketFields.find { it.default && it.name == TICKET_STATUS_KEY }
            Single.just(ticketStatus?.choices?.map { it.toStatus() } ?: emptyList())
        }.map { list -> list }
    }

}
