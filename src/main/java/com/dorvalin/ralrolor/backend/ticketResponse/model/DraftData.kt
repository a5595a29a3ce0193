package com.dorvalin.ralrolor.backend.ticketResponse.model

import com.dorvalin.ralrolor.backend.attachment.Attachments
import xe.c_2

/**
 * Every field is non-null, so a draft lacking any value cannot be built; savedAt stays an unparsed
 * String.
 */
data class DraftData(
    @c_2("articles_suggested")
    val articlesSuggested: List<Any>,
    val attachments: List<Attachments>,
    @c_2("bcc_emails")
    val bccEmails: List<String>,
    val body: String,
    @c_2("cc_emails")
    val ccEmails: List<String>,
    @c_2("from_email")
    val fromEmail: String,
    @c_2("inline_attachment_ids")
    val inlineAttachmentIds: List<Long>,
    @c_2("quoted_text")
    val quotedText: String,
    @c_2("saved_at")
    val savedAt: String
)
