/*
 * Keeps the ticket filter list in memory. The first lookup fetches it through the passed
 * TicketFilterApi, and later lookups reuse it until clearFilterValuesCache drops it. Callers read
 * either one filter by id or the whole response.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.repository

import com.dorvalin.ralrolor.backend.ticketFilter.model.Filter
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi

class TicketFilterRepository {
    private var ticketFilterResponse: TicketFilterResponse? = null

    private suspend fun updateTicketFilterResponse(api: TicketFilterApi) {
        if (ticketFilterResponse == null) {
            ticketFilterResponse = api.getTicketFilterViews()
        }
    }

    fun clearFilterValuesCache() {
        ticketFilterResponse = null
    }

    suspend fun getSelectedFilterValueForTickets(id: String, api: TicketFilterApi): Filter? {
        updateTicketFilterResponse(api)
        ticketFilterResponse?.let {
            // Returns the first filter whose id matches, or null when none does.
            it.ticketFilters.forEach { item ->
                if (item.id == id)
                    return item
            }
        }
        return null
    }

    suspend fun getTicketViews(api: TicketFilterApi): TicketFilterResponse {
        updateTicketFilterResponse(api)
        // Cannot be null here, since the update above either found a cached response or stored a
        // fresh one.
        return ticketFilterResponse!!
    }
}
