package com.dorvalin.ralrolor.backend

import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import app.threads.QuotedText2
import app.threads.SentThreadMessageResponse2
import app.threads.ThreadCreateForm2
import app.threads.ThreadDeleteResponse
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessageRequestForm
import app.threads.ThreadMessageResponse
import app.threads.ThreadsMessage
import app.threads.ThreadsRepository2
import com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.toUserThread
import com.dorvalin.ralrolor.backend.threads.model.GeneratedQuotedText
import com.dorvalin.ralrolor.backend.threads.model.ThreadConversation
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import com.dorvalin.threads.model.UserThread

/**
 * Implements ThreadsRepository2 by calling the backend client or local repository, then mapping
 * results to app.threads models.
 */
class ThreadsClientImpl(
    private val client: FdClient,
    private val threadsRepository: ThreadsRepository,
    private val threadDetailAvatarUpdate: ThreadDetailAvatarUpdate,
    private val threadResponseCache: ThreadResponseCache
) : ThreadsRepository2 {

    /**
     * Avatars are filled in after mapping, so callers always get the updated detail.
     */
    override suspend fun getThreadDetailResponse(
        threadId: String,
        locale: String
    ): ThreadDetailResponse2 =
        threadDetailAvatarUpdate.updateAvatarForThread(
            client.getThreadDetail(threadId, locale).toModel()
        )

    override suspend fun getQuotedText(threadId: String): QuotedText2 =
        client.getQuotedText(threadId).toModel()

    /**
     * locale may be null here, unlike getThreadDetailResponse.
     */
    override suspend fun getThreadRemainingMessage(
        threadId: String,
        locale: String?
    ): ThreadMessageResponse =
        threadDetailAvatarUpdate.updateAvatarForThread(
            client.getRemainingThreadMessage(threadId, locale).toModel()
        )

    override suspend fun deleteThreadMessage(messageId: String): ThreadDeleteResponse =
        client.deleteThreadMessage(messageId).toModel()

    /**
     * The client takes messageId before threadId, the reverse of this method's parameter order.
     */
    override suspend fun editThreadMessage(
        threadId: String,
        messageId: String,
        body: MultiSelectItem
    ): SentThreadMessageResponse2 =
        client.editThreadMessage(messageId, threadId, body).toModel()

    /**
     * Unlike the other calls, the created thread is not mapped here. It goes through the response
     * cache, keyed by the form's conversationId.
     */
    override suspend fun createThread(form: ThreadCreateForm2): ThreadDetailResponse2 =
        threadResponseCache.postThreadCreate(
            form.conversationId,
            client.createThread(form)
        )

    /**
     * Only the agent's id is used; the returned user comes from a second lookup through the avatar
     * updater.
     */
    override suspend fun getCurrentAgent(): UserThread =
        client.getCurrentAgent().let {
            threadDetailAvatarUpdate.getUserData(it.id).toUserThread()
        }

    /**
     * Reads from the local threads repository, while getQuotedText above fetches from the client.
     */
    override suspend fun getThreadMessageQuotedText(threadId: String): QuotedText2 =
        threadsRepository.getQuotedText(threadId).toQuotedTextModel()

    suspend fun generateQuotedText(threadId: String) =
        threadsRepository.generateQuotedText(threadId).toModel()

    override suspend fun sendThreadMessage(
        threadId: String,
        form: ThreadMessageRequestForm
    ): SentThreadMessageResponse2 =
        client.sendThreadMessage(threadId, form).toModel()
}

internal fun SentThreadMessageResponse.toModel() =
    SentThreadMessageResponse2(
        id = id,
        to = to,
        cc = cc,
        bcc = bcc,
        users = users,
        attachments = attachments,
        createdAt = createdAt
    )

internal fun QuotedText.toModel() =
    QuotedText2(
        id = id,
        quotedText = quotedText
    )

internal fun ThreadConversation.toQuotedTextModel() =
    QuotedText2(
        id = id,
        quotedText = quotedText
    )

/**
 * subject is copied from thread, so the two fields always agree.
 */
internal fun ThreadDetailResponse.toModel() =
    ThreadDetailResponse2(
        thread = thread,
        subject = thread.subject,
        messages = messages.map { it2 -> it2.toModel() }
    )

private fun ThreadMessageListResponse.toModel() =
    ThreadMessageResponse(
        messages = messages.map { it2 -> it2.toModel() },
        paging = paging
    )

private fun ThreadMessage.toModel() =
    ThreadsMessage(
        user = user,
        meta = meta,
        id = id,
        to = to,
        cc = cc,
        bcc = bcc,
        content = content,
        contentType = contentType,
        createdAt = createdAt,
        conversationId = conversationId,
        incoming = incoming,
        threadTicketId = threadTicketId,
        private = private,
        source = source,
        addonData = addonData,
    )

/**
 * Only the text is kept, so generateQuotedText returns a plain String.
 */
private fun GeneratedQuotedText.toModel(): String = quotedText

/**
 * Nothing from the PostResponse is carried over, so a delete always yields an empty
 * ThreadDeleteResponse.
 */
internal fun PostResponse.toModel() =
    ThreadDeleteResponse()
