/*
 * Retrofit reads of a single ticket, in suspend and Single forms, plus a ticket count fetched from
 * a caller-built URL and a due-by property update.
 */
package com.dorvalin.ralrolor.backend.ticket.api

import com.dorvalin.ralrolor.backend.ticket.model.showTicket.TicketCountResponse
import com.dorvalin.ralrolor.backend.ticket.model.showTicket.TicketResponse
import com.dorvalin.ralrolor.backend.ticket.repository.TicketDueByRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TicketApi {

  /**
   * A null include is left out of the query string by Retrofit.
   */
  @GET("/api/_/tickets/{id}")
  suspend fun getTicket(
    @Path("id") id: String,
    @Query("include") query: String? = null
  ): TicketResponse

  /**
   * Sends exactly the same request as getTicket.
   */
  @GET("/api/_/tickets/{id}")
  suspend fun getTicketDetail(
    @Path("id") id: String,
    @Query("include") query: String? = null
  ): TicketResponse

  @GET("/api/_/tickets/{id}")
  fun getTicketRx(
    @Path("id") id: String,
    @Query("include") query: String? = null
  ): Single<TicketResponse>

  /**
   * The caller supplies the whole URL, queries included, so no path or query is added here.
   */
  @GET
  fun getTicketCount(@Url url: String): Single<TicketCountResponse>

  /**
   * Returns the ticket as decoded after the update.
   */
  @PUT("/api/_/tickets/{id}/update_properties")
  suspend fun updatePropertiesValue(@Path("id") id: String, @Body ticketDueByRequest: TicketDueByRequest) : TicketResponse

}
