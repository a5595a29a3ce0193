package app.threads

import com.dorvalin.threads.model.EmailIds

/**
 * The participants of a thread message: the to, cc and bcc addresses it is sent to.
 */
data class EmailIdsHolder(
    val emailIds: EmailIds
)
