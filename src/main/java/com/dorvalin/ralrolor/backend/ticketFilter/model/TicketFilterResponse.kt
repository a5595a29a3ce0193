/*
 * Top-level filter response; Gson reads the ticket_filters array into ticketFilters.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.model

import com.google.gson.annotations.SerializedName

data class TicketFilterResponse(
    @SerializedName("ticket_filters")
    val ticketFilters: List<Filter>
)
