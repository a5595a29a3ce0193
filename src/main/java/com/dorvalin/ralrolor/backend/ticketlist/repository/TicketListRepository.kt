/*
 * Declares how one page of tickets is fetched by sort, page and filter; the implementation treats
 * the boolean as adding survey data to the response.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository

import com.dorvalin.ralrolor.backend.ticketlist.model.TicketListResponse

interface TicketListRepository {
    suspend fun getTicketList(
        id: String,
        orderBy: String,
        orderType: String,
        page: String,
        filterQuery: String,
        realImpEnabled: Boolean
    ): TicketListResponse
}
