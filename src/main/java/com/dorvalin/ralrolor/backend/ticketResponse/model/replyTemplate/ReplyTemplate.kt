/*
 * Holds one reply template parsed by Gson, whose aliased SerializedName maps snake_case JSON keys
 * onto camelCase properties.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.replyTemplate

import com.google.gson.annotations.SerializedName as JsonName

data class ReplyTemplate(
    @JsonName("bcc_emails") val bccEmails: List<String>,
    @JsonName("cc_emails") val ccEmails: List<String>,
    @JsonName("quoted_text") val quotedText: String,
    val signature: String,
    val template: String
)
