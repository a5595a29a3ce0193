/*
 * Gson reply payload of four fields; SerializedName renames agentId, lastNoteId and msgType to
 * snake_case JSON keys.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.facebook

import com.google.gson.annotations.SerializedName

data class FBReplyRequestForm(
    val body: String,
    @SerializedName("agent_id")
    val agentId: Long,
    @SerializedName("last_note_id")
    val lastNoteId: Long,
    @SerializedName("msg_type")
    val msgType: String
)
