/*
 * Wraps only a Meta object from the ticketResponse customer package.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta

data class TicketCountResponse(
   val meta: Meta
)
