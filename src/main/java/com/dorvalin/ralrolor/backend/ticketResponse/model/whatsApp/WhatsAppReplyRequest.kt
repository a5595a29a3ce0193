/*
 * Body of a reply sent through a channel; Gson writes each property under its snake_case name, and
 * every field is non-null, so absent values must be resolved before construction.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

import com.google.gson.annotations.SerializedName

data class WhatsAppReplyRequest(
    @SerializedName("attachment_ids")
    val attachmentIds: List<Long>,
    val body: String,
    @SerializedName("channel_id")
    val channelId: Long,
    @SerializedName("last_note_id")
    val lastNoteId :Long,
    @SerializedName("profile_unique_id")
    val profileUniqueId: String,
)
