/*
 * Maps backend conversations, threads, actions, statuses and types onto the threads model used by
 * the screens. Conversation.toModel is the entry point. It maps each of its threads with
 * Thread.toModel. That function maps the thread's type, its eligible actions and its creator
 * through the private and internal helpers below. Enum mappings with an else branch fold values
 * they do not list into a default. The ones without else must list every backend value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.Thread
import com.dorvalin.ralrolor.backend.ticket.model.ThreadType
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.LocalizedString
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadsAction
import com.dorvalin.threads.model.UserThread

// Backend conversation and thread mappers, moved out of ThreadsClientImpl.kt so that the
// presentation mappers can use them without the threads client.

/**
 * Any action outside these five becomes UNKNOWN_ACTION instead of failing the mapping.
 */
internal fun Action.toThreadAction(): ThreadsAction {
    // Because of the else branch this keeps compiling when the backend Action gains values, and
    // those values become UNKNOWN_ACTION with no warning until they are listed here.
    return when (this) {
        Action.THREAD_COPY_TEXT -> ThreadsAction.COPY_THREAD_MESSAGE
        Action.EDIT_THREAD_MESSAGE -> ThreadsAction.EDIT_THREAD_MESSAGE
        Action.THREAD_RENAME -> ThreadsAction.RENAME_THREAD
        Action.THREAD_DELETE -> ThreadsAction.DELETE_THREAD
        Action.DELETE -> ThreadsAction.DELETE

        else -> ThreadsAction.UNKNOWN_ACTION
    }
}

/**
 * Every user built here is flagged as an agent; a null email becomes the empty string, and the
 * other fields are passed through unbox.
 */
internal fun Agent.toUserModel(): UserThread {
    return UserThread(
            id = this.id.unbox(),
            avatar = this.avatar.unbox(),
            colorCode = this.colorCode.unbox(),
            name = this.name.unbox(),
            isAgent = true,
            email = this.email ?: ""
    )

}

/**
 * The id is turned into a string with toString. The creator goes through toModel to an Agent and
 * then through toUserModel, so it is always flagged as an agent. emailIds always starts as an
 * empty EmailIds, whatever the backend thread holds.
 */
fun Thread.toModel(): ThreadItem {
    return ThreadItem(
            id = this.id.toString(),
            type = this.type.toModel(),
            // An unnamed thread gets its type's title, as the thread list names it.
            title = app.threads.toLocalizedString(when (this.type) {
                // Only private-note and forwarded threads get a fallback key; any other type
                // passes the empty string. ifEmpty turns an empty title into null, so an untitled
                // discussion thread yields toLocalizedString("", null) whether Title was null or
                // empty.
                ThreadType.PRIVATE_NOTE_THREAD -> "private"
                ThreadType.FORWARDED_THREAD -> "forward"
                else -> ""
            }, this.Title?.ifEmpty { null }),
            createdAt = this.CreatedAt.unbox(),
            updatedAt = this.UpdatedAt.unbox(),
            threadActions = this.eligibleActions.map { it.toThreadAction() },
            creator = this.creator.toModel().toUserModel(),
            emailIds = EmailIds(),
            ticketId = this.TicketId.unbox()
    )
}

/**
 * Exhaustive one-to-one mapping with no else branch; a new status must be added here.
 */
fun com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.toModel(): ConversationStatus {
    // Names are identical on both sides, so each backend status becomes the model status of the
    // same name.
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
    // Two names differ between the enums: PRIVATE_NOTE_THREAD becomes PRIVATE_THREAD and
    // FORWARDED_THREAD becomes FORWARDED.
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
    // As with the status mapping, each backend type becomes the model type of the same name.
    return when (this) {
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.AGENT_REPLY -> ConversationType.AGENT_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.CUSTOMER_REPLY -> ConversationType.CUSTOMER_REPLY
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.UNKNOWN_CONV_TYPE -> ConversationType.UNKNOWN_CONV_TYPE
        com.dorvalin.ralrolor.backend.ticket.model.ConversationType.PRIVATE -> ConversationType.PRIVATE
    }
}

/**
 * Snake_case backend fields land on camelCase model fields, for example private_ on isPrivate and
 * conv_status_str_code on conversationStatus. Boxed flags pass through unbox, and an absent
 * requester stays null. Every entry of threads is mapped with Thread.toModel, so each one gets its
 * type-based title and empty EmailIds.
 */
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
            isPrivate = private_.unbox(),
            conversationStatus = conv_status_str_code.toModel(),
            type = type.toModel(),
            hasQuotedText = has_quoted_text.unbox(),
            attachmentItemList = attachments.toFdAttachmentList(),
            eligibleActions = eligibleActions.toModelList(),
            isNotified = is_notified.unbox(),
            showToEmails = show_emails.unbox(),
            callId = call_id,
            abilities = abilities.toModelList(),
            threadItems = threads.map { it.toModel() },
            source = source.toModel(),
            threadId = thread_id.unbox(),
            userId = user_id
    )
}

/**
 * The arguments are positional, so any reordering of UserThread's parameters changes which value
 * lands in which field. Unlike Agent.toUserModel, is_agent comes from the requester instead of
 * being fixed to true.
 */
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
