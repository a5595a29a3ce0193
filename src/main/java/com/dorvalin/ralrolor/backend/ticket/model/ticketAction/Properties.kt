/*
 * Property set for a bulk update; Gson writes responderId under the JSON key responder_id.
 */
package com.dorvalin.ralrolor.backend.ticket.model.ticketAction

import com.google.gson.annotations.SerializedName

data class Properties(
	@SerializedName("responder_id")
	val responderId: Long
)
