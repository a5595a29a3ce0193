/*
 * Declares ticket actions in two styles: RxJava Completable methods, and suspend methods returning
 * either the raw Retrofit Response or a parsed BulkUpdateResponse. Single-ticket actions take a
 * String id, and most bulk actions take Long ids. bulkAssign instead takes String ids and a String
 * responder id, which the implementation converts to numbers.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateResponse
import io.reactivex.Completable
import retrofit2.Response

interface TicketActionRepository {
    fun bulkDeleteTicketsRx(ids: List<Long>): Completable
    fun bulkRestoreTicketsRx(ids: List<Long>): Completable
    fun bulkSpamTicketsRx(ids: List<Long>): Completable
    fun bulkUnSpamTicketsRx(ids: List<Long>): Completable
    suspend fun bulkAssign(ids: List<String>, responderId: String): BulkUpdateResponse
    suspend fun delete(id: String): Response<Unit>
    fun deleteTicketRx(id: String): Completable
    suspend fun deleteForever(ids: List<Long>):Response<Unit>
    fun deleteTicketForeverRx(ids: List<Long>): Completable
    suspend fun restore(id: String): Response<Unit>
    fun restoreTicketRx(id: String): Completable
    suspend fun spam(id: String): Response<Unit>
    fun spamTicketRx(id: String): Completable
    suspend fun unSpam(id: String): Response<Unit>
    fun unSpamTicketRx(id: String): Completable
    /**
     * Agent and priority changes exist only as Rx calls, with no suspend counterpart.
     */
    fun updateAgentRx(id: String, responderId: Long): Completable
    fun updatePriorityRx(id: String, priority: Int): Completable
}
