/*
 * Reply-to-forward payload serialized by Gson; compared with the plain reply it adds toEmails and
 * drops lastNoteId.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.google.gson.annotations.SerializedName

/**
 * Parameters are ordered alphabetically by JSON key, and none is nullable, so every list must be
 * given, even if empty.
 */
data class ReplyToForwardBodyRequestForm(
    @SerializedName("attachment_ids")
    val attachmentIds: List<Long>,
    @SerializedName("bcc_emails")
    val bccEmails: List<String>,
    val body: String,
    @SerializedName("cc_emails")
    val ccEmails: List<String>,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("full_text")
    val fullText: String,
    @SerializedName("to_emails")
    val toEmails: List<String>
)
