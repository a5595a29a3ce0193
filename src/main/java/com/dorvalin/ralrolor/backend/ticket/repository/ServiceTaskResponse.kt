/*
 * Result of the child ticket lookups: a list of ticket rows plus a Meta block.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.dorvalin.ralrolor.backend.search.model.TicketListDto
import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta

data class ServiceTaskResponse(
    val data: List<TicketListDto>,
    val meta: Meta
)
