/*
 * Lazily fetches ticket fields once and returns the stored result afterwards, keeping the suspend
 * response and the Rx Single in separate fields.
 */
package com.dorvalin.ralrolor.backend.ticketField

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import io.reactivex.Single

class TicketFieldRepository {
    private var ticketField: TicketFieldResponse? = null
    private var ticketFieldRx: Single<TicketFieldResponse>? = null

    suspend fun getTicketField(api: TicketFieldApi): TicketFieldResponse {
        if (ticketField == null)
            ticketField = api.getTicketFields()
        // The assertion holds because getTicketFields returns a non-null response, which was just
        // stored if the field was empty.
        return ticketField!!
    }

    /**
     * The same Single instance is returned to every caller after the first.
     */
    fun getTicketFieldForRx(ticketFieldApi: TicketFieldApi): Single<TicketFieldResponse> {
        if (ticketFieldRx == null) {
            ticketFieldRx = ticketFieldApi.getTicketFieldsRxJava()
        }
        return ticketFieldRx!!
    }
}
