package app.threads

import com.dorvalin.threads.model.ThreadType

/**
 * Every field is required and non-null.
 */
data class ThreadCreateForm2(
    val type: ThreadType,
    val ticketId: String,
    val conversationId: String,
    val fromEmail: String
)
