/*
 * Gson-mapped flag saying whether replies should include the ticket id.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("include_ticket_id_in_replies")
    val includeTicketIdInReplies: Boolean
)
