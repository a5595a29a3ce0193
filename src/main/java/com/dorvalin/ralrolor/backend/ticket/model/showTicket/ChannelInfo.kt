/*
 * Gson model of a ticket's channel details; @SerializedName maps the snake_case JSON keys, and the
 * responded-at time stays a raw String.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class ChannelInfo(
    val id: String,
    @SerializedName("profile_unique_id")
    val profileUniqueId: String,
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("requester_last_responded_at")
    val requesterLastRespondedAt: String
)
