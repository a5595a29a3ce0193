/*
 * Adapts TicketActionApi to TicketActionRepository, with each method forwarding to one api call
 * and returning its Completable, Response or BulkUpdateResponse untouched. The only work done here
 * is shaping request bodies: Long id lists are wrapped in BulkRequest, bulkAssign's strings are
 * converted to Long, and agent or priority changes become a one-entry property map. Nothing is
 * caught or retried, so whatever errors the api calls raise reach the caller.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.dorvalin.ralrolor.backend.ticket.api.TicketActionApi
import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateRequest
import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateResponse
import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.Properties
import io.reactivex.Completable
import retrofit2.Response

class TicketActionRepositoryImpl(private val ticketActionApi: TicketActionApi) :
    TicketActionRepository {
    /**
     * The four bulk Rx calls differ only in the api method, and each sends the ids exactly as
     * given, with no check for an empty or duplicate list.
     */
    override fun bulkDeleteTicketsRx(ids: List<Long>): Completable {
        return ticketActionApi.bulkDeleteTicketsRx(BulkRequest(ids))
    }

    override fun bulkRestoreTicketsRx(ids: List<Long>): Completable {
        return ticketActionApi.bulkRestoreTicketsRx(BulkRequest(ids))
    }

    override fun bulkSpamTicketsRx(ids: List<Long>): Completable {
        return ticketActionApi.bulkSpamTicketsRx(BulkRequest(ids))
    }

    override fun bulkUnSpamTicketsRx(ids: List<Long>): Completable {
        return ticketActionApi.bulkUnSpamTicketsRx(BulkRequest(ids))
    }

    override suspend fun bulkAssign(ids: List<String>, responderId: String): BulkUpdateResponse {
        // toLong turns "42" into 42L but throws NumberFormatException for input such as "12a". Ids
        // convert in order, so the first bad id or responder id aborts the call before any request
        // is sent.
        return ticketActionApi.bulkAssign(
            BulkUpdateRequest(
                ids.map { it.toLong() },
                Properties(responderId.toLong())
            )
        )
    }

    override suspend fun delete(id: String): Response<Unit> {
        return ticketActionApi.delete(id)
    }

    override fun deleteTicketRx(id: String): Completable {
        return ticketActionApi.deleteTicketRx(id)
    }

    /**
     * deleteForever and deleteTicketForeverRx send the same BulkRequest body, one as a suspend
     * Response and the other as a Completable.
     */
    override suspend fun deleteForever(ids: List<Long>): Response<Unit>{
        return ticketActionApi.deleteForever(BulkRequest(ids))
    }

    override fun deleteTicketForeverRx(ids: List<Long>): Completable {
        return ticketActionApi.deleteTicketForeverRx(BulkRequest(ids))
    }

    override suspend fun restore(id: String): Response<Unit> {
        return ticketActionApi.restore(id)
    }

    override fun restoreTicketRx(id: String): Completable {
        return ticketActionApi.restoreTicketRx(id)
    }

    override suspend fun spam(id: String): Response<Unit> {
        return ticketActionApi.spam(id)
    }

    override fun spamTicketRx(id: String): Completable {
        return ticketActionApi.spamTicketRx(id)
    }

    override suspend fun unSpam(id: String): Response<Unit> {
        return ticketActionApi.unSpam(id)
    }

    override fun unSpamTicketRx(id: String): Completable {
        return ticketActionApi.unSpamTicketRx(id)
    }

    /**
     * The responder id goes under the key responder_id, the same key Properties uses for bulk
     * assignment.
     */
    override fun updateAgentRx(id: String, responderId: Long): Completable {
        return ticketActionApi.updatePropertiesRx(id, mapOf("responder_id" to responderId))
    }

    /**
     * Priority is widened to Long so that both property updates pass Long values. For example, 3
     * is sent as 3L under the key priority.
     */
    override fun updatePriorityRx(id: String, priority: Int): Completable {
        return ticketActionApi.updatePropertiesRx(id, mapOf("priority" to priority.toLong()))
    }
}
