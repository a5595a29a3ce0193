/*
 * Retrofit calls that change a ticket's state (spam, unspam, restore, delete, delete forever,
 * property updates, bulk assign). Most actions exist twice: a suspend form returning
 * Response<Unit> and an RxJava Completable form. Single-ticket actions put the id in the path.
 * Bulk actions send a BulkRequest body instead, or a BulkUpdateRequest for bulk assign.
 */
package com.dorvalin.ralrolor.backend.ticket.api

import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateRequest
import com.dorvalin.ralrolor.backend.ticket.model.ticketAction.BulkUpdateResponse
import com.dorvalin.ralrolor.backend.ticket.repository.BulkRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketActionApi {


  /**
   * Sends property names mapped to Long values; the Completable only reports success or failure.
   */
  @PUT("/api/_/tickets/{id}/update_properties")
  fun updatePropertiesRx(@Path("id") id: String, @Body properties: Map<String, Long>) : Completable

  @DELETE("/api/_/tickets/{id}")
  suspend fun delete(@Path("id") id:String): retrofit2.Response<Unit>

  @PUT("/api/_/tickets/{id}/restore")
  suspend fun restore(@Path("id") id:String): retrofit2.Response<Unit>

  @PUT("/api/_/tickets/{id}/spam")
  suspend fun spam(@Path("id") id:String): retrofit2.Response<Unit>

  @PUT("/api/_/tickets/{id}/unspam")
  suspend fun unSpam(@Path("id") id:String): retrofit2.Response<Unit>

  /**
   * Uses PUT with a body rather than DELETE, and carries the ticket list instead of a path id.
   */
  @PUT("/api/_/tickets/delete_forever")
  suspend fun deleteForever(@Body ticketList : BulkRequest): retrofit2.Response<Unit>

  /**
   * The only POST here and the only action that decodes a response body.
   */
  @POST("/api/_/tickets/bulk_update")
  suspend fun bulkAssign(@Body ticketList : BulkUpdateRequest) : BulkUpdateResponse

  /**
   * Same endpoint as spam above, exposed as a Completable for Rx callers.
   */
  @PUT("/api/_/tickets/{id}/spam")
  fun spamTicketRx(@Path("id") id: String) : Completable

  @PUT("/api/_/tickets/bulk_spam")
  fun bulkSpamTicketsRx(@Body ticketList: BulkRequest): Completable

  @PUT("/api/_/tickets/{id}/unspam")
  fun unSpamTicketRx(@Path("id") id: String) : Completable

  @PUT("/api/_/tickets/bulk_unspam")
  fun bulkUnSpamTicketsRx(@Body ticketList: BulkRequest): Completable

  @PUT("/api/_/tickets/{id}/restore")
  fun restoreTicketRx(@Path("id") id: String) : Completable

  @PUT("/api/_/tickets/bulk_restore")
  fun bulkRestoreTicketsRx(@Body ticketList: BulkRequest): Completable

  @DELETE("/api/_/tickets/{id}")
  fun deleteTicketRx(@Path("id") id: String) : Completable

  @PUT("/api/_/tickets/bulk_delete")
  fun bulkDeleteTicketsRx(@Body ticketList: BulkRequest): Completable

  @PUT("/api/_/tickets/delete_forever")
  fun deleteTicketForeverRx(@Body ticketList: BulkRequest) : Completable

}
