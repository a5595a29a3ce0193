/*
 * Holds the ticket list returned by both TicketListApi calls.
 */
package com.dorvalin.ralrolor.backend.ticketlist.model

import com.dorvalin.ralrolor.backend.search.model.TicketListDto

data class TicketListResponse(val tickets: List<TicketListDto>)
