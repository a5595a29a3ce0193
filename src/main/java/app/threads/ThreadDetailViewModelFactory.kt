/*
 * Captures four optional thread parameters and builds a ThreadDetailViewModelImpl.Factory from
 * them plus an Application and a ThreadsRepository2. The Factory receives fromEmail before
 * conversationId, unlike this constructor's order.
 */
package app.threads

import android.app.Application

import com.dorvalin.threads.detail.ThreadDetailViewModelImpl
import com.dorvalin.threads.model.ThreadType

class ThreadDetailViewModelFactory (
    private val ticketId: String?,
    private val type: ThreadType?,
    private val conversationId: String?,
    private val fromEmail: String?
) {
    fun create(application: Application, client: ThreadsRepository2): ThreadDetailViewModelImpl.Factory {
        return ThreadDetailViewModelImpl.Factory(
            application,
            client,
            ticketId,
            type,
            fromEmail,
            conversationId
        )
    }
}
