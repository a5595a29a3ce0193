/*
 * Gson model of a forward template: recipients, quoted text, signature, template text and optional
 * attachments.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.forward

import com.dorvalin.ralrolor.backend.attachment.Attachments
import com.google.gson.annotations.SerializedName

/**
 * Only attachments and toEmail are nullable, and the JSON key to_emails maps to the singular-named
 * toEmail property.
 */
data class ForwardTemplateData(
    val attachments: List<Attachments>?,
    @SerializedName("bcc_emails")
    val bccEmails: List<String>,
    @SerializedName("cc_emails")
    val ccEmails: List<String>,
    @SerializedName("to_emails")
    val toEmail: List<String>?,
    @SerializedName("quoted_text")
    val quotedText: String,
    val signature: String,
    val template: String
)
