/*
 * Retrofit suspend calls that read a ticket's associated tickets; all three hit the same endpoint,
 * differ only in fixed query strings, and decode into ServiceTaskResponse.
 */
package com.dorvalin.ralrolor.backend.ticket.api

import com.dorvalin.ralrolor.backend.ticket.repository.ServiceTaskResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ChildTicketApi {

  @GET("/api/_/tickets/{ticketId}/associated_tickets?page=1&include=count")
  suspend fun getAssociatedTickets(@Path("ticketId") ticketId:String): ServiceTaskResponse

  /**
   * The type filter is already percent-encoded in the annotation, so it stays as written in the
   * request.
   */
  @GET("/api/_/tickets/{ticketId}/associated_tickets?page=1&include=count&type=Service%20Task")
  suspend fun getChildServiceTaskList(@Path("ticketId") ticketId:String): ServiceTaskResponse

  /**
   * Asks only for the count, yet still decodes into the full ServiceTaskResponse type.
   */
  @GET("/api/_/tickets/{ticketId}/associated_tickets?only=count")
  suspend fun getAssociatedTicketCount(@Path("ticketId") ticketId:String): ServiceTaskResponse

}
