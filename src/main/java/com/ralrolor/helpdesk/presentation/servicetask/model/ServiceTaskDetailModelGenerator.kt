/*
 * Turns a backend service task detail response, the current agent, the latest conversation and an
 * optional draft into one TaskDetailModel for the task detail screen. createTicketDetailModel is
 * the entry point. It calls the private builders for the action bar, bottom bar and header states,
 * fills a ticketDetailUiState for the task itself, and then adds the draft, load-more and
 * last-conversation parts. getConversationState is the per-conversation mapper it uses. The only
 * state held is the Context, which is used to read string resources.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import android.content.Context
import android.text.TextUtils
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.ServiceTaskAction
import com.dorvalin.ralrolor.backend.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ConversationType
import app.datetime.DateUtils
import app.taskdetail.TaskDetailActionBarUiState
import app.taskdetail.TaskDetailBottomBarUiState
import app.taskdetail.TaskDetailHeaderUiState
import app.taskdetail.TaskDetailModel
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import app.ticketdetail.ticketDetailUiState

internal class ServiceTaskDetailModelGenerator (
    val context: Context,
) {
    /**
     * Builds the action bar state from three inputs: the task id with a leading '#' (id 42 gives
     * "#42"), whether edit appears among the task's eligible actions, and the passed-in
     * configuration flag.
     */
    private fun createHeaderState(
        detailResponse: ServiceTaskDetailResponse,
        configurationValue: Boolean
    ): TaskDetailActionBarUiState =
        TaskDetailActionBarUiState(
            "#${detailResponse.serviceTask.id}",
            detailResponse.eligibleActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT),
            configurationValue
        )

    /**
     * Each respond-button flag is set by whether that Action is in eligibleRespondActions, so an
     * empty list turns all four off.
     */
    private fun createActionState(
        currentAgent: Agent,
        detailResponse: ServiceTaskDetailResponse
    ): TaskDetailBottomBarUiState {
        val eligibleActions = detailResponse.eligibleRespondActions

        return TaskDetailBottomBarUiState(
            currentAgent.name,
            detailResponse.serviceTask.isIndependentServiceTask.unbox(),
            eligibleActions.contains(Action.REPLY).unbox(),
            eligibleActions.contains(Action.FORWARD).unbox(),
            eligibleActions.contains(Action.ADD_PRIVATE_NOTE).unbox(),
            eligibleActions.contains(Action.ADD_PUBLIC_NOTE).unbox(),
            detailResponse.serviceTask.fabActions
        )
    }

    /**
     * Copies the header fields straight from the task. Nullable requester, location and times pass
     * through as null, but status must be non-null or the !! throws.
     */
    private fun createDetailState(
        detailResponse: ServiceTaskDetailResponse
    ): TaskDetailHeaderUiState = TaskDetailHeaderUiState(
        detailResponse.serviceTask.subject,
        detailResponse.serviceTask.requester?.id,
        detailResponse.serviceTask.contactName,
        detailResponse.serviceTask.serviceLocation?.address,
        detailResponse.serviceTask.serviceTaskStartTime?.timestamp,
        detailResponse.serviceTask.serviceTaskEndTime?.timestamp,
        detailResponse.serviceTask.status!!,
        detailResponse.serviceTask.phoneNumber,
        detailResponse.serviceTask.serviceLocation,
        detailResponse.serviceTask.isRequesterCustomer,
        detailResponse.serviceTask.isIndependentServiceTask,
        detailResponse.serviceTask,
        detailResponse.eligibleActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT)
    )

    /**
     * The builders depend only on the shared inputs and never on each other's output. Draft state
     * and last-conversation state may come back null.
     */
    fun createTicketDetailModel(
        response: ServiceTaskDetailResponse,
        currentAgent: Agent,
        lastConversation: Conversation,
        otherConversationsCount: Int,
        draftData: EmailTemplateModel?,
        configurationValue: Boolean,
        conversationFontFamily: String,
        conversationFontSize: String
    ): TaskDetailModel {
        val headerState = createHeaderState(response, configurationValue)
        val actionState = createActionState(currentAgent, response)
        val detailState = createDetailState(response)
        val conversationSortOrder = response.conversationSortOrder
        val isIndependentServiceTask = response.serviceTask.isIndependentServiceTask.unbox()
        val conversationState =
            ticketDetailUiState {
                draftReply = response.serviceTask.subject
                conversationType = ConversationType.CUSTOMER_REPLY
                isTicketLoading = true
                // A missing requester or requester name gives an empty group.
                ticketGroup = 
                    response.serviceTask
                        .requester?.name.orEmpty()
                
                isTicketArchived = true
                // The creation time is formatted through DateUtils with the same pattern that
                // getConversationState uses for each conversation.
                ticketNote = 
                    DateUtils.formatZonedTimestamp(response.serviceTask.createdAt, "E, dd MMM yyy, hh:mm a")
                
                // On independent tasks, forward and note exclude each other by action count: 2 or
                // more eligible actions enable forward, exactly 1 enables note, and 0 enables
                // neither. Non-independent tasks get both flags false.
                isForwardEnabled = 
                    isIndependentServiceTask && response.serviceTask.eligibleActions.size > 1
                
                isNoteEnabled = 
                    isIndependentServiceTask && response.serviceTask.eligibleActions.size == 1
                
                ticketTitle = response.serviceTask.description
                ticketSummary = response.serviceTask.descriptionHtml
                // The count text comes from the attachment_count string resource; for example, 3
                // attachments fills its placeholder with 3.
                threadTitle = 
                    String.format(
                        context.getString(R.string.attachment_count),
                        response.serviceTask.attachments.size
                    )
                
                attachments = response.serviceTask.attachments.toList()
                actions = response.serviceTask.eligibleActions.toList()
                configureAvatarImage {
                    // Avatar fields are left unset when there is no requester. When there is one,
                    // its color code must be non-null, and a missing name gives empty text.
                    response.serviceTask.requester?.let {
                        avatarUrl = it.avatarUrl
                        avatarColorCode = it.colorCode!!
                        placeHolderText = it.name.orEmpty()
                    }
                }
            }

        val draftState =
            if (draftData?.hasDraft == true) {
                 TicketDraftState(
                        currentAgent.avatar,
                        currentAgent.name,
                        draftData.body,
                        conversationFontFamily,
                        conversationFontSize,
                        draftData.toEmail,
                        draftData.ccEmails,
                        draftData.bccEmails,
                        draftData.attachments,
                        currentAgent.colorCode
                    )
            } else {
                null
            }
        val loadMoreState = TicketDetailLoadMoreState(otherConversationsCount)
        // getConversationState dereferences conversation.id with !!, so a conversation without an
        // id gets no state rather than throwing.
        val lastConversationState = if(lastConversation.id != null){
            getConversationState(lastConversation, isIndependentServiceTask)
        }else{
            null
        }
        return TaskDetailModel(
            response,
            currentAgent,
            headerState,
            actionState,
            detailState,
            conversationState,
            loadMoreState,
            lastConversationState,
            draftState,
            conversationSortOrder
        )
    }

    /**
     * Maps one conversation into the shared ticketDetailUiState builder. The conversation must
     * have a non-null id, requester, conversationStatus, type and createdAt, because any null
     * among them throws a NullPointerException. Several state fields are filled from conversation
     * properties with different names, so this mapping, not the names, defines what the UI
     * receives.
     */
    fun getConversationState(conversation: Conversation,  isIndependentServiceTask: Boolean): TicketDetailConversationUIState{
        return ticketDetailUiState {
                ticketSubject = conversation.id!!
                draftReply = conversation.requester!!.name
                conversationStatus = conversation.conversationStatus!!
                conversationType = conversation.type!!
                ticketGroup = conversation.requester!!.name
                isTicketArchived = conversation.showToEmails.unbox()
                tags = conversation.toEmails.toList()
                isTicketStarred = conversation.isNotified.unbox()
                ticketNote = 
                    DateUtils.formatZonedTimestamp(conversation.createdAt!!, "E, dd MMM yyy, hh:mm a")
                
                isReplyEnabled = conversation.isPrivate.unbox()
                // On independent tasks, the conversation's eligible action count chooses forward
                // (2 or more) or note (exactly 1). Otherwise forward is off and isNoteEnabled
                // keeps the builder's default.
                if (isIndependentServiceTask){
                    isForwardEnabled = conversation.eligibleActions.size > 1
                    isNoteEnabled = conversation.eligibleActions.size == 1
                } else{
                    isForwardEnabled = false
                }
                ticketTitle = conversation.body
                ticketSummary = conversation.bodyHtml
                isAttachmentsVisible = conversation.hasQuotedText.unbox()
                // This count text is built inline, not from a resource; for example, 2 attachments
                // give "2Attachment(s)".
                threadTitle = 
                    "${conversation.attachmentItemList.size}Attachment(s)"
                
                isAgentAssigned = conversation.attachmentItemList.isNotEmpty()
                attachments = conversation.attachmentItemList.toList()
                ticketWebUrl = conversation.callId
                // isRestricted is true exactly when callId is present, the same value set as
                // ticketWebUrl just above.
                isRestricted = conversation.callId != null
                actions = conversation.eligibleActions.toList()
                configureAvatarImage {
                    conversation.requester?.let { requester ->
                        avatarUrl = requester.avatar
                        avatarColorCode = requester.colorCode
                        placeHolderText = requester.name
                    }
                }
                // The Cc/Bcc label shows when either list is non-empty, while each container shows
                // only for its own non-empty list. Addresses are joined one per line, so [a, b]
                // becomes "a\nb".
                configureCcBccEmails {
                    showCcBccLabel = conversation.ccEmails.isNotEmpty() || conversation.bccEmails.isNotEmpty()
                    showCcEmailsContainer = conversation.ccEmails.isNotEmpty()
                    showBccEmailsContainer = conversation.bccEmails.isNotEmpty()
                    ccEmails = TextUtils.join("\n", conversation.ccEmails)
                    bccEmails = TextUtils.join("\n", conversation.bccEmails)
                }
        }
    }
}
