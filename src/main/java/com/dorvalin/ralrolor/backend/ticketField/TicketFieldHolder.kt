/*
 * Keeps the ticket field response after the first fetch so later calls skip the API; the suspend
 * and Rx paths cache separately and do not share results.
 */
package com.dorvalin.ralrolor.backend.ticketField

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse
import io.reactivex.Single

class TicketFieldHolder {
    private var ticketField: TicketFieldResponse? = null
    private var ticketFieldRx: Single<TicketFieldResponse>? = null

    suspend fun getTicketField(api: TicketFieldApi): TicketFieldResponse {
        // The api argument is used only while nothing is cached; later calls ignore it.
        if(ticketField==null)
            ticketField = api.getTicketFields()
        return ticketField!!
    }

    /**
     * Caches the Single object itself, so every caller gets the same instance.
     */
    fun getTicketFieldForRx(ticketFieldApi: TicketFieldApi): Single<TicketFieldResponse> {
        if (ticketFieldRx == null) {
            ticketFieldRx = ticketFieldApi.getTicketFieldsRxJava()
        }
        return ticketFieldRx!!
    }
}
