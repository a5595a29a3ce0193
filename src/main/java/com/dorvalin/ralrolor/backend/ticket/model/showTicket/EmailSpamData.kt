/*
 * Gson model of two email authentication results, read from the upper-case DKIM and SPF keys.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class EmailSpamData(
    @SerializedName("DKIM")
    val dkim: Boolean,
    @SerializedName("SPF")
    val spf: Boolean
)
