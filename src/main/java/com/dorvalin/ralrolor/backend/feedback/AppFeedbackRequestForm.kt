/*
 * Request body for a feedback submission; the attachment list is serialized under the
 * attachment_ids key.
 */
package com.dorvalin.ralrolor.backend.feedback

import com.google.gson.annotations.SerializedName

data class AppFeedbackRequestForm(
    val subject: String,
    val description: String?,
    @SerializedName("attachment_ids")
    val attachmentIds: List<Long>?,
    val tags: List<String>
)
