/*
 * Data for one list row: a message, a date header, or loader state.
 */
package app.attachments.ui

import app.threads.ThreadMessage2

data class ThreadMessageHolder(
    val message: ThreadMessage2? = null,
    val date: String? = null,
    val loader: ThreadMessageLoadingState? = null
)
