package com.dorvalin.ralrolor.backend.ticketField

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import lf.u_2

class TicketFieldRepository {
    private var ticketField: TicketFieldResponse? = null
    private var ticketFieldRx: u_2<TicketFieldResponse>? = null

    /**
     * Fetched once and reused. If the call throws, nothing is stored and the next call tries
     * again.
     */
    suspend fun getTicketField(api: TicketFieldApi): TicketFieldResponse {
        if (ticketField == null)
            ticketField = api.getTicketFields()
        return ticketField!!
    }

    /**
     * The same u_2 instance is returned to every caller after the first.
     */
    fun getTicketFieldForRx(ticketFieldApi: TicketFieldApi): u_2<TicketFieldResponse> {
        if (ticketFieldRx == null) {
            ticketFieldRx = ticketFieldApi.getTicketFieldsRxJava()
        }
        return ticketFieldRx!!
    }
}
