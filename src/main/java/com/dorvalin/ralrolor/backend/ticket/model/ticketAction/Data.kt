/*
 * Bulk result split into failed entries and the ids that succeeded.
 */
package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

data class Data(
	val failed: List<Failed>,
	val succeeded: List<Int>
)
