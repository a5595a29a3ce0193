/*
 * Holds a saved reply draft as Gson reads it: @SerializedName maps each snake_case JSON key onto
 * its camelCase property, while attachments and body match by their own names.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model

import com.dorvalin.ralrolor.backend.attachment.Attachments
import com.google.gson.annotations.SerializedName

data class DraftData(
    @SerializedName("articles_suggested")
    val articlesSuggested: List<Any>,
    val attachments: List<Attachments>,
    @SerializedName("bcc_emails")
    val bccEmails: List<String>,
    val body: String,
    @SerializedName("cc_emails")
    val ccEmails: List<String>,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("inline_attachment_ids")
    val inlineAttachmentIds: List<Long>,
    @SerializedName("quoted_text")
    val quotedText: String,
    @SerializedName("saved_at")
    val savedAt: String
)
