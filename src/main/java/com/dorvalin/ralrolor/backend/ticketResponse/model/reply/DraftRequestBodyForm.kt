/*
 * Draft reply payload serialized by Gson under snake_case keys from SerializedName; every field is
 * nullable, so any part may be left null.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.google.gson.annotations.SerializedName

data class DraftRequestBodyForm(
    val body: String?,
    @SerializedName("quoted_text")
    val quotedText: String?,
    @SerializedName("cc_emails")
    val ccEmail: List<String>?,
    @SerializedName("bcc_emails")
    val bccEmail: List<String>?,
    @SerializedName("attachment_ids")
    val attachmentId: List<Long>?,
)
