/*
 * Adapts the ticket backend client and a threads repository to the ThreadsRepository2 interface,
 * and turns backend response types into the app's thread models. Each ThreadsClientImpl call
 * forwards to FdClient or ThreadsRepository, then runs the result through one of the toModel
 * extensions below. Detail results and later message pages also pass through
 * ThreadDetailAvatarUpdate once converted, and thread creation goes through ThreadResponseCache.
 * Converting a thread detail takes two steps: formThreadDetailResponse gathers the fields, then
 * ThreadDetailResponse.toModel removes the opening message from the message list.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import app.threads.QuotedText2
import app.threads.SentThreadMessageResponse2
import app.threads.ThreadCreateForm2
import app.threads.ThreadDeleteResponse
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessageRequestForm
import app.threads.ThreadMessageResponse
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
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.InitialThreadMessage
import com.dorvalin.ralrolor.backend.ticket.model.Participants
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.Thread
import com.dorvalin.ralrolor.backend.ticket.model.ThreadType
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.LocalizedString
import com.dorvalin.threads.model.ThreadBackendException
import com.dorvalin.threads.model.ThreadCode
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadsAction
import kotlin.Pair
import org.jsoup.select.Elements
import app.threads.EmailIdsHolder
import app.threads.ThreadInitiator
import app.threads.ThreadMessage2
import attachment.list.toAttachmentItems
import org.jsoup.Jsoup


/**
 * Holds no state of its own: every call reads from the injected client, repository, avatar updater
 * or cache.
 */
class ThreadsClientImpl(
    private val client: FdClient,
    private val threadsRepository: ThreadsRepository,
    private val threadDetailAvatarUpdate: ThreadDetailAvatarUpdate,
    private val threadResponseCache: ThreadResponseCache
) : ThreadsRepository2 {

    /**
     * The backend response is converted first, and the avatar update then works on the converted
     * model rather than on the raw response.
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
     * locale is the nextToken of the previous page.
     */
    override suspend fun getThreadRemainingMessage(
        threadId: String,
        locale: String
    ): ThreadMessageResponse =
        threadDetailAvatarUpdate.updateAvatarForThread(
            client.getRemainingThreadMessage(threadId, locale).toModel()
        )

    /**
     * The backend result code is mapped to ThreadCode by the private Code.toModel further down.
     */
    override suspend fun deleteThreadMessage(messageId: String): ThreadDeleteResponse =
        client.deleteThreadMessage(messageId).toModel()

    /**
     * The client takes messageId before threadId, which is the reverse of this method's parameter
     * order, so keep the arguments in this order when changing either signature.
     */
    override suspend fun editThreadMessage(
        threadId: String,
        messageId: String,
        body: MultiSelectItem
    ): SentThreadMessageResponse2 =
        client.editThreadMessage(messageId, threadId, body).toModel()

    /**
     * The raw client result is passed to the cache together with the form's conversationId, and
     * the cache produces the returned detail model.
     */
    override suspend fun createThread(form: ThreadCreateForm2): ThreadDetailResponse2 =
        threadResponseCache.postThreadCreate(
            form.conversationId,
            client.createThread(form)
        )

    /**
     * Needs two lookups: if the client returns no agent, or the avatar updater has no user data
     * for that agent's id, FdBackendException is thrown instead of returning a partial user.
     */
    override suspend fun getCurrentAgent(): UserThread =
        (client.getCurrentAgent() ?: throw FdBackendException()).let {
            (threadDetailAvatarUpdate.getUserData(it.id) ?: throw FdBackendException()).toUserThread()
        }

    /**
     * Reads from ThreadsRepository instead of the client and extracts the quote from the message
     * HTML.
     */
    override suspend fun getThreadMessageQuotedText(threadId: String): QuotedText2 =
        threadsRepository.getQuotedText(threadId).toQuotedTextModel()

    /**
     * Not part of ThreadsRepository2; it returns only the generated quoted text as a String.
     */
    suspend fun generateQuotedText(threadId: String) =
        threadsRepository.generateQuotedText(threadId).toModel()

    override suspend fun sendThreadMessage(
        threadId: String,
        form: ThreadMessageRequestForm
    ): SentThreadMessageResponse2 =
        client.sendThreadMessage(threadId, form).toModel()
}

/**
 * Collects each optional section of the detail response, converting it where it is present.
 */
private fun formThreadDetailResponse(response: ThreadDetailResponse): ThreadDetailResponse2 {
    var threadMessageResponse: ThreadMessageResponse? = null

    val conversation = response.conversation?.toModel()
    val threadInitiator = response.thread_initiator?.let { it.toModel() }

    var firstMessage: ThreadMessage2? = null
    try {
        // Falls back to the first item of the message list when the response has no initial
        // message.
        val initialMessage = response.initial_message ?: response.messages?.messages?.first()
        firstMessage = initialMessage?.let { it.toModel() }
    } catch (ignored: NoSuchElementException) {
        // an empty message list leaves the first message unset
    }

    // A null message list leaves threadMessageResponse null.
    val messageListResponse = response.messages?.let { it.toModel() }
    messageListResponse?.let {
        threadMessageResponse = it
    }

    val totalMessageCount = response.total_message_count.unbox().toInt()

    val threadItem = response.thread_info?.toModel()

    return ThreadDetailResponse2(
            conversation = conversation,
            threadInitiator = threadInitiator,
            threadMessageResponse = threadMessageResponse,
            firstMessage = firstMessage,
            totalMessageCount = totalMessageCount,
            threadInfo = threadItem,
            fromEmail = response.from_email_config.let {
                // The pair holds the sender name first and the email address second, both taken
                // from from_email_config.
                Pair(
                        first = it?.name.unbox(),
                        second = it?.email.unbox())
            })

}

/**
 * The when is exhaustive, so adding a value to the app ThreadType enum stops this from compiling
 * until it is mapped.
 */
fun com.dorvalin.threads.model.ThreadType.toFdModel(): ThreadType {
    return when (this) {
        com.dorvalin.threads.model.ThreadType.FORWARDED -> ThreadType.FORWARDED_THREAD
        com.dorvalin.threads.model.ThreadType.PRIVATE_THREAD -> ThreadType.PRIVATE_NOTE_THREAD
        com.dorvalin.threads.model.ThreadType.DISCUSSION -> ThreadType.DISCUSSION_THREAD
        com.dorvalin.threads.model.ThreadType.DEFAULT -> ThreadType.DEFAULT_THREAD
    }
}

fun SentThreadMessageResponse.toModel(): SentThreadMessageResponse2 {
    return SentThreadMessageResponse2(
            requestId = requestId.unbox(),
            message = message.toModel())
}

/**
 * Parses fullMessage as HTML and keeps the inner HTML of the first element with class
 * ralrolor_quote; any later matches are ignored.
 */
internal fun ThreadConversation.toQuotedTextModel(): QuotedText2 {
    val quoteElements: Elements = Jsoup.parse(fullMessage).getElementsByClass("ralrolor_quote")
    // With no match, html is left empty and quotedTextFallback is set to true, so callers know to
    // fall back to the plain text.
    val htmlText = if (!quoteElements.isEmpty()) quoteElements[0].html() else ""

    return QuotedText2(
            html = htmlText,
            text = fullMessageText,
            quotedTextFallback = quoteElements.isEmpty())
}

/**
 * Drops the opening message from the list so it is not shown twice: with list ids a, b, c and
 * first message b, the index becomes 1 and the list becomes a, c.
 */
fun ThreadDetailResponse.toModel(): ThreadDetailResponse2 {
    val response = formThreadDetailResponse(this)
    val threadMessageResponse = response.threadMessageResponse
    var firstMessageIndex = -1
    val firstMessage = response.firstMessage

    // The loop does not stop on a match, so if an id appears twice, the last position is the one
    // removed.
    response.threadMessageResponse?.message?.forEachIndexed { index, threadMessage ->
        if (firstMessage?.id == threadMessage.id)
            firstMessageIndex = index
    }
    val threadMessages = response.threadMessageResponse?.message?.toMutableList()
    // When nothing matches, the index stays at -1 and the list is kept whole.
    if (firstMessageIndex != -1 && threadMessages != null)
        threadMessages.removeAt(firstMessageIndex)
    threadMessageResponse?.message = threadMessages!!.toList()
    return response
}

/**
 * next_token is carried over as nextToken, which is what a caller passes back as the locale
 * argument of getThreadRemainingMessage to fetch the next page.
 */
private fun ThreadMessageListResponse.toModel(): ThreadMessageResponse {
    val listOfMessages = messages.map { it.toModel() }.toList()
    return ThreadMessageResponse(
            message = listOfMessages,
            nextToken = next_token.unbox())
}

private fun ThreadMessage.toModel(): ThreadMessage2 {
    return ThreadMessage2(
            id = id.unbox().toString(),
            user = creator.toModel().toUserModel(),
            createdAt = created_at.unbox(),
            bodyHtml = body_html.unbox(),
            body = body.unbox(),
            action = eligible_actions.map { it.toThreadAction() },
            requestId = "",
            attachmentItemList = attachments.toFdAttachmentList().toAttachmentItems(),
            ccEmails = cc,
            bccEmails = bcc,
            toEmails = to,
            hasQuotedText = hasQuotedText.unbox(),
            userId = user_id.unbox()
    )
}

/**
 * Copies the message as it is and maps only the code.
 */
fun PostResponse.toModel(): ThreadDeleteResponse {
    return ThreadDeleteResponse(
            code = code.toModel(),
            message = message
    )
}

private fun InitialThreadMessage.toModel(): ThreadInitiator {
    return ThreadInitiator(
            creator.toModel().toUserModel(),
            created_at,
            body,
            user_id
    )
}

private fun GeneratedQuotedText.toModel(): String {
    return this.quotedText
}

fun QuotedText.toModel(): QuotedText2 {
    return QuotedText2(
            html = html.unbox(),
            text = text.unbox())
}

/**
 * Exhaustive one-to-one mapping, so a new backend code must be added here too.
 */
private fun Code.toModel(): ThreadCode {
    return when (this) {
        Code.DEFAULT_CODE -> ThreadCode.DEFAULT_CODE
        Code.SUCCESS -> ThreadCode.SUCCESS
        Code.ERROR -> ThreadCode.ERROR
        Code.CANCELLED -> ThreadCode.CANCELLED
    }
}

fun EmailIdsHolder.toModel(): Participants {
    // Only the email ids are filled in; the second Participants argument is always null.
    return Participants(emailIds.toModel(), null)
}

/**
 * Copies to, cc and bcc positionally into the ticket model type of the same name, so the argument
 * order must match that constructor.
 */
fun EmailIds.toModel(): com.dorvalin.ralrolor.backend.ticket.model.EmailIds {
    return com.dorvalin.ralrolor.backend.ticket.model.EmailIds(
            this.to,
            this.cc,
            this.bcc
    )
}

/**
 * Keeps the exception's message and error code as plain fields.
 */
fun FdBackendException.toModel(): ThreadBackendException {
    return ThreadBackendException(
            errorMessage = message,
            errorCode = errorCode
    )
}
