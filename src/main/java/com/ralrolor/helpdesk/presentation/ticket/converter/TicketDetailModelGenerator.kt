/*
 * Turns a TicketDetailsResponse, the current agent, the last conversation, a draft and font
 * settings into one TicketDetailModel for the ticket detail screen. createDetailModel is the entry
 * point. It calls the private builders for the action bar, the reply permissions, the header and a
 * primary card built from the ticket itself. It then adds a card for the last conversation only
 * when that conversation has an id, and a draft state only when the draft has one.
 * createConversationState maps any Conversation into the same UI state type as the primary card,
 * and the only state the class holds is the Context used to read string resources.
 */
package com.ralrolor.helpdesk.presentation.ticket.converter

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import app.datetime.DateUtils
import app.ticketdetail.AgentActionPermissions
import app.ticketdetail.TicketDetailActionBarUiState
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailHeaderUiState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import app.ticketdetail.buildTicketDetailUiState
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MailInfoState
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.SLA
import com.dorvalin.ralrolor.backend.Tag
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketDetailsResponse
import com.dorvalin.ralrolor.backend.get
import com.dorvalin.ralrolor.backend.isDeleted
import com.dorvalin.ralrolor.backend.isSpammed
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.Source
import ticket.detail.TicketDetailModel

/**
 * Stateless apart from the Context, so one instance can build models for any number of responses.
 */
class TicketDetailModelGenerator(val context: Context) {

    /**
     * All arguments are positional, so their order must match TicketDetailActionBarUiState. The
     * title is "#" plus the id, so id 42 gives "#42". The overflow flag is true when there is any
     * eligible action, and the last flag marks tickets that are deleted or spammed.
     */
    private fun createTicketActionState(response: TicketDetailsResponse): TicketDetailActionBarUiState {
        val ticket = response.ticket
        val actions = response.eligibleActions
        // Throws NullPointerException when the response carries no watcher.
        val watcher = response.watcher!!
        return TicketDetailActionBarUiState(
            "#" + ticket.id,
            actions.contains(Action.WATCHER),
            watcher.isCurrentAgentWatching.unbox(),
            actions.contains(Action.EDIT_PROPERTIES),
            ticket.readOnly.unbox(),
            actions.isNotEmpty(),
            ticket.isDeleted() || ticket.isSpammed()
        )
    }

    /**
     * The reply and forward flags come from the respond actions, and the new-thread flags come
     * from the thread actions.
     */
    private fun createAgentState(
        agent: Agent,
        response: TicketDetailsResponse
    ): AgentActionPermissions {
        val respondActions = response.eligibleRespondActions
        val newThreadActions = response.newThreadActions
        return AgentActionPermissions(
            agent.avatar.unbox(),
            agent.name,
            respondActions.isNotEmpty(),
            respondActions.contains(Action.REPLY),
            newThreadActions.isNotEmpty(),
            respondActions.contains(Action.FORWARD),
            newThreadActions.size == 1 && newThreadActions.contains(Action.START_FORWARD_THREAD)
        )
    }

    /**
     * Builds the header from ticket fields. A null subject falls back to a string resource and a
     * null type falls back to "- -". The due and SLA visibility flags mirror whether those values
     * are non-null.
     */
    private fun createTicketState(response: TicketDetailsResponse): TicketDetailHeaderUiState {
        val ticket = response.ticket
        val actions = response.eligibleActions
        val tagsPair = partitionTags(ticket.tags)
        // The requester, agent, group and source are force-unwrapped, so a ticket missing any of
        // them throws here.
        return TicketDetailHeaderUiState(
            ticket.subject ?: context.getString(R.string.empty_ticket_detail_properties),
            ticket.requester!!.name,
            ticket.requester!!.id,
            ticket.isRequesterCustomer.unbox() && actions.contains(Action.VIEW_CONTACT),
            ticket.agent!!,
            ticket.group!!,
            ticket.priority,
            ticket.source!!,
            ticket.responseDue,
            ticket.responseDue != null,
            ticket.status,
            ticket.slaStatus,
            ticket.slaStatus != null,
            actions.contains(Action.ADD_TAGS),
            tagsPair.first,
            tagsPair.second,
            tagsPair.first.isNotEmpty(),
            tagsPair.second.isNotEmpty(),
            (if (tagsPair.second.size > 1) tagsPair.second.size - 1 else 0),
            ticket.associationType,
            ticket.readOnly.unbox(),
            actions.toList(),
            ticket.type ?: "- -",
            response.noReplyChannelBannerShown
        )
    }

    /**
     * Builds the top card from the ticket itself rather than from a Conversation, so it fills the
     * same fields that createConversationState fills for real conversations.
     */
    private fun createPrimaryConversationState(response: TicketDetailsResponse): TicketDetailConversationUIState {
        return buildTicketDetailUiState {
            val ticket = response.ticket
            // The requester id is used only for customer requesters; for anyone else it is an
            // empty string.
            requesterName = if (response.ticket.isRequesterCustomer.unbox()) response.ticket.requester!!.id else ""

            isTicketOverdue = (
                response.ticket.isRequesterCustomer.unbox() &&
                        response.eligibleActions.contains(Action.VIEW_CONTACT)
            )
            draftReply = ticket.subject
            conversationType = ConversationType.CUSTOMER_REPLY
            isTicketLoading = true
            ticketGroup = ticket.requester?.name.orEmpty()
            // True for every source except OUTBOUND_EMAIL. A null source throws here.
            isMultiSelect = ticket.source!!.get() != Source.OUTBOUND_EMAIL
            mailInfoState = getMailInfoState(ticket)
            isTicketArchived = true
            // Throws when the ticket has no currentState.
            ticketNote = ticket.currentState!!

            isForwardEnabled = hasMultipleOrDeleteAction(ticket.eligibleActions)
            isNoteEnabled = isSingleNonDeleteAction(ticket.eligibleActions)
            ticketTitle = ticket.description
            ticketSummary = ticket.body
            // Fills the attachment count into the localized attachment_count resource, so the
            // resource must accept one integer argument.
            val attachmentCount = String.format(
                context.getString(R.string.attachment_count), ticket.attachments.size
            )

            threadTitle = attachmentCount
            attachments = ticket.attachments.toList()
            // When a forward thread can be started, that action replaces the ticket's own eligible
            // actions entirely.
            actions = (
                if (response.newThreadActions.contains(Action.START_FORWARD_THREAD)) {
                    listOf(Action.START_FORWARD_THREAD)
                } else {
                    ticket.eligibleActions.toList()
                }
            )
            configureAvatarImage {
                avatarUrl = ticket.requester?.avatarUrl.orEmpty()
                avatarColorCode = ticket.requester?.colorCode.orEmpty()
                placeHolderText = ticket.requester?.name.orEmpty()
            }
            ticketSource = ticket.source
        }
    }

    /**
     * Splits the tags by id: tags equal to SLA.CUSTOM_SLA go to the second list and all others to
     * the first. Input order is kept, and an empty list gives two empty lists.
     */
    private fun partitionTags(tags: List<Tag>): Pair<List<Tag>, List<Tag>> {
        val defaultTags: MutableList<Tag> = ArrayList()
        val customTags: MutableList<Tag> = ArrayList()
        for (tag in tags) {
            if (tag.id == SLA.CUSTOM_SLA) {
                customTags.add(tag)
            } else {
                defaultTags.add(tag)
            }
        }
        return Pair(defaultTags, customTags)
    }

    /**
     * [DELETE] gives true, [REPLY, FORWARD] gives true, and [REPLY] gives false.
     */
    private fun hasMultipleOrDeleteAction(actions: List<Action>): Boolean {
        return actions.size > 1 || actions.contains(Action.DELETE)
    }

    /**
     * [REPLY] gives true, while [DELETE] or [] give false. For an empty list both this and
     * hasMultipleOrDeleteAction are false.
     */
    private fun isSingleNonDeleteAction(actions: List<Action>): Boolean {
        return actions.size == 1 && !actions.contains(Action.DELETE)
    }

    /**
     * The branches are checked in order, so an outbound email source wins even when toEmails is
     * non-empty.
     */
    private fun getMailInfoState(ticket: Ticket): MailInfoState {
        return when {
            // A null source or value makes the safe call yield null, which never equals 0, so
            // evaluation falls through to the toEmails check.
            ticket.source?.value?.compareTo(Source.OUTBOUND_EMAIL.code) == 0 ->
                MailInfoState.OUTBOUND_EMAIL

            !ticket.toEmails.isEmpty() -> MailInfoState.TO_EMAIL

            else -> MailInfoState.REPORTED_VIA_SOURCE
        }
    }

    /**
     * Builds every section from the same response, so each private builder's force-unwraps apply
     * here too.
     */
    fun createDetailModel(
        response: TicketDetailsResponse,
        currentAgent: Agent,
        lastConversation: Conversation,
        additionalConversationsCount: Int,
        isTicketWatched: Boolean,
        draft: EmailTemplateModel,
        agents: List<Agent>,
        fontFamily: String?,
        fontSize: String?
    ): TicketDetailModel {
        val actionBarState = createTicketActionState(response)
        val replyBottomBar = createAgentState(currentAgent, response)
        val state1 = createTicketState(response)
        val conversationSortOrder = response.conversationSortOrder
        val state2 = createPrimaryConversationState(response)
        val loadHistoryModel = TicketDetailLoadMoreState(additionalConversationsCount)
        // The last-conversation card is null when that conversation has no id, so
        // createConversationState's force-unwrap of the id is never reached in that case.
        val state3 = if (lastConversation.id != null) createConversationState(lastConversation) else null
        val draftState =
            if (draft.hasDraft.unbox()) {
                TicketDraftState(
                    currentAgent.avatar,
                    currentAgent.name,
                    draft.body,
                    fontFamily,
                    fontSize,
                    draft.toEmail,
                    draft.ccEmails,
                    draft.bccEmails,
                    draft.attachments,
                    ""
                )
            } else {
                null
            }

        // conversationSortOrder is force-unwrapped here, so a response without a sort order throws
        // only after all the states have been built.
        return TicketDetailModel(
            response, currentAgent, actionBarState, replyBottomBar, isTicketWatched, state1, state2, loadHistoryModel,
            state3, draftState, agents, conversationSortOrder!!
        )
    }

    /**
     * Force-unwraps the id, requester, status, type and createdAt, so a conversation missing any
     * of them throws NullPointerException.
     */
    fun createConversationState(conversation: Conversation): TicketDetailConversationUIState {
        return buildTicketDetailUiState {
            ticketSubject = conversation.id!!
            draftReply = conversation.requester!!.name
            conversationStatus = conversation.conversationStatus!!
            conversationType = conversation.type!!
            requesterName = conversation.requester!!.id.unbox()
            ticketGroup = conversation.requester!!.name

            val isRequesterAgent = conversation.requester!!.isAgent.unbox()
            // True only when the requester is not an agent and the abilities include VIEW_CONTACT.
            // Null abilities give false.
            val canViewContact = !isRequesterAgent
                    && conversation.abilities?.contains(Action.VIEW_CONTACT) == true
            isTicketOverdue = canViewContact


            isTicketArchived = conversation.showToEmails
            tags = conversation.toEmails.toList()
            // Set for both private and public notes; every other status leaves it false.
            isTicketStarred = conversation.conversationStatus == ConversationStatus.PRIVATE_NOTE || conversation.conversationStatus == ConversationStatus.PUBLIC_NOTE

            // Format the timestamp
            val instant = conversation.createdAt!!
            // Uses a fixed English pattern: weekday, day, month, year, then 12-hour time with a
            // marker.
            val ticketCreatedOnValue = DateUtils.formatZonedTimestamp(instant, "E, dd MMM yyy, hh:mm a")
            ticketNote = ticketCreatedOnValue
            isReplyEnabled = conversation.isPrivate.unbox()

            isForwardEnabled = hasMultipleOrDeleteAction(conversation.eligibleActions)
            isNoteEnabled = isSingleNonDeleteAction(conversation.eligibleActions)
            ticketTitle = conversation.body
            ticketSummary = conversation.bodyHtml
            isAttachmentsVisible = conversation.hasQuotedText.unbox()
            // No space is inserted, so 2 attachments give "2Attachment(s)".
            val attachmentsText = "${conversation.attachmentItemList.size}Attachment(s)"
            threadTitle = attachmentsText

            isAgentAssigned = conversation.attachmentItemList.isNotEmpty()
            attachments = conversation.attachmentItemList.toList()
            ticketWebUrl = conversation.callId
            // Set whenever a callId is present, and the same value is also passed on as the web
            // URL.
            isRestricted = conversation.callId != null
            actions = conversation.eligibleActions.toList()

            // Only the two automation sources mark the card as auto-refreshed.
            isAutoRefreshed = conversation.source == Source.AUTOMATION_FORWARD || conversation.source == Source.AUTOMATION_PRIVATE_NOTE

            configureAvatarImage {
                // When the requester is null the avatar fields are left at the builder's defaults.
                conversation.requester?.let {
                    avatarUrl = it.avatar
                    avatarColorCode = it.colorCode
                    placeHolderText = it.name
                }
            }

            configureCcBccEmails {
                // Logic: Show CC/BCC label if either CC or BCC is available
                showCcBccLabel = conversation.ccEmails.isNotEmpty() || conversation.bccEmails.isNotEmpty()
                showCcEmailsContainer = conversation.ccEmails.isNotEmpty()
                showBccEmailsContainer = conversation.bccEmails.isNotEmpty()
                // Join emails with new lines
                ccEmails = TextUtils.join("\n", conversation.ccEmails)
                // Each list is joined one address per line, and an empty list gives an empty
                // string.
                bccEmails = TextUtils.join("\n", conversation.bccEmails)
            }
            threadItems = conversation.threadItems.toList()
            val nextPageToken = conversation.threadId.unbox()
            // A thread id of "0" is turned into an empty page token, for example "0" gives ""
            // while "17" stays "17".
            this.nextPageToken = if (nextPageToken == "0") "" else nextPageToken
        }
    }



}
