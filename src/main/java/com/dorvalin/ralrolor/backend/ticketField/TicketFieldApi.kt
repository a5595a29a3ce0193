package com.dorvalin.ralrolor.backend.ticketField

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import lf.u_2
import retrofit2.http.GET

interface TicketFieldApi {

    /**
     * Same endpoint as the suspend variant below, wrapped in u_2 instead.
     */
    @GET("/api/_/ticket_fields")
    fun getTicketFieldsRxJava(): u_2<TicketFieldResponse>

    @GET("/api/_/ticket_fields")
    suspend fun getTicketFields(): TicketFieldResponse
}
