/*
 * Body that bulkAssign sends: numeric ticket ids plus one shared Properties value.
 */
package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

data class BulkUpdateRequest(
	val ids: List<Long>,
	val properties: Properties
)
