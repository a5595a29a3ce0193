/*
 * Holds the tickets from a customer tickets reply; Gson maps the JSON key ticket onto tickets,
 * which stays null when that key is absent.
 */
package com.dorvalin.ralrolor.backend.customer.model

import com.dorvalin.ralrolor.backend.search.model.TicketListDto
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ticket") val tickets: List<TicketListDto>?,
)
