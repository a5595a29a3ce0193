/*
 * Gson model holding the token from the convo_token key, in a var so it can be reassigned.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class Collaboration(
    @SerializedName("convo_token")
    var conversationToken: String
)
