/*
 * Reply parsed from bulkAssign, wrapping the whole result in one data field.
 */
package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

data class BulkUpdateResponse(
	val data: Data
)
