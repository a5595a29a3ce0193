package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import xe.c_2

/**
 * Holds the list under the "ticket_fields" key; the list itself is non-null but may be empty.
 */
data class TicketFieldResponse(
    @c_2("ticket_fields")
    val ticketFields: List<TicketField>
)
