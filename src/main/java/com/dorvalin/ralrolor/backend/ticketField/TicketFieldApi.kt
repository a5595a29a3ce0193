package com.dorvalin.ralrolor.backend.ticketField

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import io.reactivex.Single
import retrofit2.http.GET

interface TicketFieldApi {

    /**
     * Same endpoint as the suspend variant below, wrapped in Single instead.
     */
    @GET("/api/_/ticket_fields")
    fun getTicketFieldsRxJava(): Single<TicketFieldResponse>

    @GET("/api/_/ticket_fields")
    suspend fun getTicketFields(): TicketFieldResponse
}
