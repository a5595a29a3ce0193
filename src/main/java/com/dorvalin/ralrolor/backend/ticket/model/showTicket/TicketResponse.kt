/*
 * Wraps one Ticket object, read from the JSON key "ticket".
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

data class TicketResponse (
   val ticket: Ticket
)
