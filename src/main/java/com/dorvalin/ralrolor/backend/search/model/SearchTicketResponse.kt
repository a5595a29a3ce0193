/*
 * Holds a ticket list together with the customer Meta model.
 */
package com.dorvalin.ralrolor.backend.search.model

data class SearchTicketResponse(
    val tickets: List<TicketListDto>,
    val meta: com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta
)
