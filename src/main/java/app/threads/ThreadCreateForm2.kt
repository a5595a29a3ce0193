package app.threads

import com.dorvalin.threads.model.ThreadType

/**
 * Internal to this module; every field is required and non-null.
 */
internal data class ThreadCreateForm2(
    val type: ThreadType,
    val ticketId: String,
    val conversationId: String,
    val fromEmail: String
)
