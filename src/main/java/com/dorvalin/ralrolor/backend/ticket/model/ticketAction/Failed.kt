/*
 * One failed entry in a bulk result, identified only by its Long id.
 */
package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

data class Failed(
	val id: Long
)
