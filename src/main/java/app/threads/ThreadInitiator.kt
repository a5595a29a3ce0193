/*
 * Describes who started a thread; withUser returns a copy with only the user replaced.
 */
package app.threads

import com.dorvalin.threads.model.UserThread

data class ThreadInitiator(
    val user: UserThread,
    val createdAt: String,
    val body: String,
    val userId: String
) {
    fun withUser(user: UserThread): ThreadInitiator = copy(user = user)
}
