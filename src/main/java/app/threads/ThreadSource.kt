/*
 * Contract for fetching a thread by id and creating one; every parameter is nullable.
 */
package app.threads

import com.dorvalin.threads.model.ThreadType

interface ThreadSource {
    fun fetchThread(threadId: String?): ThreadListInjector

    fun createThread(
        ticketId: String?,
        threadType: ThreadType?,
        message: String?,
        emailId: String?
    ): ThreadDetailListener
}
