package app.threads

/**
 * Request form for reply/send message
 */
data class ThreadMessageRequestForm(
    val threadId: String,
    val body: String,
    val fullMessage: String?,
    val attachmentListIds: List<String>?,
    val participants: EmailIdsHolder?,
    val addToParent: Boolean = false,
    val hasQuotedText: Boolean = false,
)
