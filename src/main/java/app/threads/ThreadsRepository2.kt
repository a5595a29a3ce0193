/*
 * Suspending data-access contract for thread details, messages, quoted text, threads and the
 * current agent, so every call must run from a coroutine. Paging continues through
 * getThreadRemainingMessage with a nextToken, such as one from an earlier ThreadMessageResponse.
 */
package app.threads

import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import com.dorvalin.threads.model.UserThread

interface ThreadsRepository2 {
    suspend fun getThreadDetailResponse(agentId: String, threadId: String): ThreadDetailResponse2

    suspend fun getCurrentAgent(): UserThread

    suspend fun getThreadMessageQuotedText(messageId: String): QuotedText2

    suspend fun sendThreadMessage(
        threadId: String,
        threadMessageRequestForm: ThreadMessageRequestForm
    ): SentThreadMessageResponse2

    suspend fun getQuotedText(messageId: String): QuotedText2

    suspend fun getThreadRemainingMessage(
        threadId: String,
        nextToken: String
    ): ThreadMessageResponse

    suspend fun deleteThreadMessage(messageId: String): ThreadDeleteResponse

    /**
     * Edits take a MultiSelectItem selection rather than a request form.
     */
    suspend fun editThreadMessage(
        threadId: String,
        messageId: String,
        selectedIds: MultiSelectItem
    ): SentThreadMessageResponse2

    suspend fun createThread(
        threadCreateForm: ThreadCreateForm2
    ): ThreadDetailResponse2
}
