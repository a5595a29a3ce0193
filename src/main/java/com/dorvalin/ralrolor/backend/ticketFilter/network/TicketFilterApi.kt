/*
 * Retrofit endpoint that fetches the ticket filter list in one suspend call.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.network

import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse

import retrofit2.http.GET

interface TicketFilterApi {
    @GET("/api/_/ticket_filters/")
    suspend fun getTicketFilterViews(): TicketFilterResponse
}
