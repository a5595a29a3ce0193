/*
 * Pairs a Long id with a title, using the property names as JSON keys.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

data class TicketTopic (
    val id: Long,
    val title: String
)
