package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.threads.model.GeneratedQuotedText
import com.dorvalin.ralrolor.backend.threads.model.ThreadConversation
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.InitialThreadMessage
import com.dorvalin.ralrolor.backend.ticket.model.Participants
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.Thread
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadType
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.LocalizedString
import com.dorvalin.threads.model.ThreadBackendException
import com.dorvalin.threads.model.ThreadCode
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadsAction
import com.dorvalin.threads.model.UserThread

import kotlin.Pair

import org.jsoup.select.Elements

import app.threads.EmailIdsHolder
import app.threads.QuotedText2
import app.threads.SentThreadMessageResponse2
import app.threads.ThreadDeleteResponse
import app.threads.ThreadDetailResponse2
import app.threads.ThreadInitiator
import app.threads.ThreadMessage2
import app.threads.ThreadMessageResponse

import attachment.list.toAttachmentItems

import html.HtmlParser

private fun formThreadDetailResponse(response: ThreadDetailResponse): ThreadDetailResponse2 {
    var threadMessageResponse: ThreadMessageResponse? = null

    val conversation = response.conversation?.toModel()
    val threadInitiator = response.thread_initiator?.let { it.toModel() }

    var firstMessage: ThreadMessage2? = null
    try {
        // The dedicated initial message wins; only when it is absent is the head of the message
        // list used, and first() throws on an empty list, which the catch below absorbs.
        val initialMessage = response.initial_message ?: response.messages?.messages?.first()
        firstMessage = initialMessage?.let { it.toModel() }
    } catch (ignored: NoSuchElementException) {
        // an empty message list leaves the first message unset
    }

    // Stays null when the response has no message list, and the detail is then built without one.
    val messageListResponse = response.messages?.let { it.toModel() }
    messageListResponse?.let {
        threadMessageResponse = it
    }

    val totalMessageCount = response.total_message_count.unbox().toInt()

    val threadItem = response.thread_info?.toModel()

    val response2 = ThreadDetailResponse2(
            conversation = conversation,
            threadInitiator = threadInitiator,
            threadMessageResponse = threadMessageResponse,
            firstMessage = firstMessage,
            totalMessageCount = totalMessageCount,
            threadItem = threadItem,
            fromEmailConfig = response.from_email_config.let {
                // The pair is built even when from_email_config is null; both sides then come from
                // unbox on a null value.
                Pair(
                        first = it?.name.unbox(),
                        second = it?.email.unbox())
            })
    return response2

}

/**
 * This when has no else branch, so a new backend thread type breaks the build here until it is
 * mapped.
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

internal fun ThreadConversation.toQuotedTextModel(): QuotedText2 {
    val quoteElements: Elements = HtmlParser.parse(fullMessage).B0("ralrolor_quote")
    // Only the inner HTML of the first match is kept; with no match the html is the empty string.
    val htmlText = if (!quoteElements.isEmpty()) quoteElements[0].html() else ""

    return QuotedText2(
            html = htmlText,
            text = fullMessageText,
            hasQuotedText = quoteElements.isEmpty())
}

/**
 * Any action outside these five becomes UNKNOWN_ACTION instead of failing the mapping.
 */
private fun Action.toThreadAction(): ThreadsAction {
    return when (this) {
        Action.THREAD_COPY_TEXT -> ThreadsAction.COPY_THREAD_MESSAGE
        Action.EDIT_THREAD_MESSAGE -> ThreadsAction.EDIT_THREAD_MESSAGE
        Action.THREAD_RENAME -> ThreadsAction.RENAME_THREAD
        Action.THREAD_DELETE -> ThreadsAction.DELETE_THREAD
        Action.DELETE -> ThreadsAction.DELETE

        else -> ThreadsAction.UNKNOWN_ACTION
    }
}

private fun Agent.toUserModel(): UserThread {
    return UserThread(
            agentId = this.id.unbox(),
            agentAvatar = this.avatar.unbox(),
            agentColorCode = this.colorCode.unbox(),
            agentName = this.name.unbox(),
            isAgent = false,
            emailId = this.email ?: ""
    )

}

fun Thread.toModel(): ThreadItem {
    return ThreadItem(
            conversationToken = this.id.toString(),
            threadType = this.type.toModel(),
            localizedTitle = LocalizedString(this.Title.unbox()),
            createdAt = this.CreatedAt.unbox(),
            updatedAt = this.UpdatedAt.unbox(),
            eligibleActions = this.eligibleActions.map { it.toThreadAction() },
            creator = this.creator.toModel().toUserModel(),
            emailIds = EmailIds(),
            ticketId = this.TicketId.unbox()
    )
}

/**
 * Exhaustive one-to-one mapping with no else branch; a new status must be added here.
 */
fun com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.toModel(): ConversationStatus {
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.APP_REVIEW -> ConversationStatus.APP_REVIEW
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.UNKNOWN_CONV_STATUS -> ConversationStatus.UNKNOWN_CONV_STATUS
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_REPLY -> ConversationStatus.EMAIL_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_FWD -> ConversationStatus.EMAIL_FWD
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.SOCIAL_REPLY -> ConversationStatus.SOCIAL_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.REPLY_TO_FWD -> ConversationStatus.REPLY_TO_FWD
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PRIVATE_NOTE -> ConversationStatus.PRIVATE_NOTE
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PUBLIC_NOTE -> ConversationStatus.PUBLIC_NOTE
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.FEEDBACK -> ConversationStatus.FEEDBACK
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.MOBI_HELP -> ConversationStatus.MOBI_HELP
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.BROADCAST -> ConversationStatus.BROADCAST
        com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.CANNED_FORM -> ConversationStatus.CANNED_FORM
    }
}

/**
 * Null and DEFAULT_THREAD both fall through to DEFAULT.
 */
private fun ThreadType?.toModel(): com.dorvalin.threads.model.ThreadType {
    return when (this) {
        ThreadType.PRIVATE_NOTE_THREAD -> com.dorvalin.threads.model.ThreadType.PRIVATE_THREAD
        ThreadType.FORWARDED_THREAD -> com.dorvalin.threads.model.ThreadType.FORWARDED
        ThreadType.DISCUSSION_THREAD -> com.dorvalin.threads.model.ThreadType.DISCUSSION
        else -> com.dorvalin.threads.model.ThreadType.DEFAULT
    }
}

/**
 * Exhaustive one-to-one mapping with no else branch; a new conversation type must be added here.
 */
fun com.dorvalin.ralrolor.backend.ticket.model.ConversationType.toModel(): ConversationType {
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.AGENT_REPLY -> ConversationType.AGENT_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.CUSTOMER_REPLY -> ConversationType.CUSTOMER_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.UNKNOWN_CONV_TYPE -> ConversationType.UNKNOWN_CONV_TYPE
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.PRIVATE -> ConversationType.PRIVATE
    }
}

/**
 * Removes the first message from the message list so the detail does not carry it in both
 * firstMessage and the list. Example: list ids [7, 8, 9] with firstMessage id 7 gives index 0 and
 * leaves [8, 9].
 */
fun ThreadDetailResponse.toModel(): ThreadDetailResponse2 {
    val response = formThreadDetailResponse(this)
    val threadMessageResponse = response.threadMessageResponse
    // -1 means no list entry shares the first message's id, and then the list is kept whole.
    var firstMessageIndex = -1
    val firstMessage = response.firstMessage

    // Matching is by messageId string; if the id repeats, the last matching index wins and only
    // that one entry is removed.
    response.threadMessageResponse?.messages?.forEachIndexed { index, threadMessage ->
        if (firstMessage?.messageId == threadMessage.messageId)
            firstMessageIndex = index
    }
    // This is a copy, so removal does not touch the list still held in the response until it is
    // assigned back below.
    val threadMessages = response.threadMessageResponse?.messages?.toMutableList()
    if (firstMessageIndex != -1 && threadMessages != null)
        threadMessages.removeAt(firstMessageIndex)
    threadMessageResponse?.messages = threadMessages!!.toList()
    return response
}

private fun ThreadMessageListResponse.toModel(): ThreadMessageResponse {
    // Messages keep their server order.
    val listOfMessages = messages.map { it.toModel() }.toList()
    return ThreadMessageResponse(
            messages = listOfMessages,
            nextToken = next_token.unbox())
}

private fun ThreadMessage.toModel(): ThreadMessage2 {
    return ThreadMessage2(
            messageId = id.unbox().toString(),
            creator = creator.toModel().toUserModel(),
            createdAt = created_at.unbox(),
            body_html = body_html.unbox(),
            body = body.unbox(),
            eligibleActions = eligible_actions.map { it.toThreadAction() },
            subject = "",
            attachments = attachments.toFdAttachmentList().toAttachmentItems(),
            cc = cc,
            bcc = bcc,
            to = to,
            hasQuotedText = hasQuotedText.unbox(),
            userId = user_id
    )
}

fun PostResponse.toModel(): ThreadDeleteResponse {
    return ThreadDeleteResponse(
            code = code.toModel(),
            msg = message
    )
}

fun Conversation.toModel(): com.dorvalin.threads.model.Conversation {
    return com.dorvalin.threads.model.Conversation(
            id = id,
            ticketId = ticket_id,
            body = body.unbox(),
            bodyHtml = body_html,
            toEmails = to_emails,
            bccEmails = bcc_emails,
            ccEmails = cc_emails,
            requester = requester?.toModel(),
            createdAt = created_at,
            private = private_.unbox(),
            conversationStatus = conv_status_str_code.toModel(),
            conversationType = type.toModel(),
            hasQuotedText = has_quoted_text.unbox(),
            attachments = attachments.toFdAttachmentList(),
            eligibleActions = eligibleActions.toModelList(),
            isNotified = is_notified.unbox(),
            showEmails = show_emails.unbox(),
            callId = call_id,
            abilities = abilities.toModelList(),
            threads = threads.map { it.toModel() },
            source = source.toModel(),
            threadId = thread_id.unbox(),
            userId = user_id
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

private fun Requester.toModel(): com.dorvalin.threads.model.UserThread {
    return com.dorvalin.threads.model.UserThread(
            id.unbox(),
            avatar.unbox(),
            name.unbox(),
            color_code.unbox(),
            is_agent.unbox(),
            email.unbox()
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
 * Exhaustive one-to-one mapping with no else branch; a new code must be added here.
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
    // Only the email ids are carried over; the second participant field is always null.
    return Participants(emailIds.toModel(), null)
}

fun EmailIds.toModel(): com.dorvalin.ralrolor.backend.ticket.model.EmailIds {
    return com.dorvalin.ralrolor.backend.ticket.model.EmailIds(
            to = this.to,
            cc = this.cc,
            bcc = this.bcc
    )
}

fun FdBackendException.toModel(): ThreadBackendException {
    return ThreadBackendException(
            errorMessage = message,
            errorCode = errorCode
    )
}
