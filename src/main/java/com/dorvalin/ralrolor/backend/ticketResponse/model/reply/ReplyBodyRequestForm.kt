/*
 * Reply payload serialized by Gson, with snake_case JSON keys taken from SerializedName.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.google.gson.annotations.SerializedName

/**
 * Unlike the draft form, every field is non-null, so a reply must supply body, full text, sender,
 * lastNoteId and all three lists, which may be empty.
 */
data class ReplyBodyRequestForm(
    val body: String,
    @SerializedName("full_text")
    val fullText: String,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("cc_emails")
    val ccEmails: List<String>,
    @SerializedName("bcc_emails")
    val bccEmails: List<String>,
    @SerializedName("attachment_ids")
    val attachmentIds: List<Long>,
    @SerializedName("last_note_id")
    val lastNoteId: Long
)
