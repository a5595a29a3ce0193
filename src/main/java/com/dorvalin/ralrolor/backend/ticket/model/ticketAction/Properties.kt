package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

import xe.SerializedName

/**
 * The key must stay responder_id, matching the map key updateAgentRx sends.
 */
data class Properties(
	@SerializedName("responder_id")
	val responderId: Long
)
