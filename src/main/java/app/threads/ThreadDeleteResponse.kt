/*
 * Result of a thread deletion: a ThreadCode plus an optional message.
 */
package app.threads

import com.dorvalin.threads.model.ThreadCode

data class ThreadDeleteResponse(
        val code: ThreadCode,
        val message: String?
)
