/*
 * Wraps the list of ticket fields found under the JSON key ticket_fields.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

data class TicketFieldResponse(
    @SerializedName("ticket_fields")
    val ticketFields: List<TicketField>
)
