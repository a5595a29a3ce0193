/*
 * Gson forward request body, where each SerializedName maps a camelCase property to a snake_case
 * JSON key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.forward

import com.google.gson.annotations.SerializedName

/**
 * includeOriginalAttachments defaults to false when a caller omits it; the three address lists and
 * attachmentIds cannot be null.
 */
data class ForwardBodyRequestForm(
    val body: String,
    @SerializedName("full_text")
    val fullText: String,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("cc_emails")
    val ccEmails: List<String>,
    @SerializedName("bcc_emails")
    val bccEmails: List<String>,
    @SerializedName("to_emails")
    val toEmails: List<String>,
    @SerializedName("attachment_ids")
    val attachmentIds: List<Long>,
    @SerializedName("include_original_attachments")
    val includeOriginalAttachments: Boolean = false
)
