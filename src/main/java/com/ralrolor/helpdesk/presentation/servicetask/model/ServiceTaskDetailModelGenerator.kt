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

/**
 * Builds the task detail screen model from a service task detail response, reusing the ticket
 * detail UI state builders.
 */
internal class ServiceTaskDetailModelGenerator (
    val context: Context,
) {
    /**
     * The title is the task id prefixed with "#", so id 42 shows "#42". The edit flag depends on
     * SERVICE_TASK_ACTION_EDIT being in the response's eligibleActions.
     */
    private fun createHeaderState(
        detailResponse: ServiceTaskDetailResponse,
        configurationValue: Boolean
    ): TaskDetailActionBarUiState =
        TaskDetailActionBarUiState(
            "#${detailResponse.getServiceTask().getId()}",
            detailResponse.eligibleActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT),
            configurationValue
        )

    /**
     * Bottom bar reply, forward and note flags come from eligibleRespondActions, not from the
     * task's own eligible actions.
     */
    private fun createActionState(
        currentAgent: Agent,
        detailResponse: ServiceTaskDetailResponse
    ): TaskDetailBottomBarUiState {
        val eligibleActions = detailResponse.eligibleRespondActions

        return TaskDetailBottomBarUiState(
            currentAgent.getName(),
            detailResponse.getServiceTask().isIndependentServiceTask().unbox(),
            eligibleActions.contains(Action.REPLY).unbox(),
            eligibleActions.contains(Action.FORWARD).unbox(),
            eligibleActions.contains(Action.ADD_PRIVATE_NOTE).unbox(),
            eligibleActions.contains(Action.ADD_PUBLIC_NOTE).unbox(),
            detailResponse.getServiceTask().getFabActions()
        )
    }

    /**
     * Status is asserted non-null and throws if absent. Requester id, location address and start
     * and end times may be null.
     */
    private fun createDetailState(
        detailResponse: ServiceTaskDetailResponse
    ): TaskDetailHeaderUiState = TaskDetailHeaderUiState(
        detailResponse.getServiceTask().getSubject(),
        detailResponse.getServiceTask().getRequester()?.getId(),
        detailResponse.getServiceTask().getContactName(),
        detailResponse.getServiceTask().getServiceLocation()?.getAddress(),
        detailResponse.getServiceTask().getServiceTaskStartTime()?.getTimestamp(),
        detailResponse.getServiceTask().getServiceTaskEndTime()?.getTimestamp(),
        detailResponse.getServiceTask().getStatus()!!,
        detailResponse.getServiceTask().getPhoneNumber(),
        detailResponse.getServiceTask().getServiceLocation(),
        detailResponse.getServiceTask().isRequesterCustomer(),
        detailResponse.getServiceTask().isIndependentServiceTask(),
        detailResponse.getServiceTask(),
        detailResponse.eligibleActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT)
    )

    /**
     * Combines header, bottom bar, detail, conversation, draft and last-conversation states into
     * one TaskDetailModel.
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
        val isIndependentServiceTask = response.getServiceTask().isIndependentServiceTask().unbox()
        val conversationState =
            ticketDetailUiState {
                setDraftReply(response.getServiceTask().getSubject())
                setConversationType(ConversationType.CUSTOMER_REPLY)
                setTicketLoading(true)
                // The safe call is followed by !!, so a missing requester or requester name throws
                // here.
                setTicketGroup(
                    response.getServiceTask()
                        .getRequester()?.getName()!!
                )
                setTicketArchived(true)
                setTicketNote(
                    DateUtils.formatZonedTimestamp(response.getServiceTask().getCreatedAt(), "E, dd MMM yyy, hh:mm a")
                )
                // Forward needs an independent task with more than one eligible action, and note
                // needs exactly one. With zero actions, both stay off.
                setForwardEnabled(
                    isIndependentServiceTask && response.getServiceTask().getEligibleActions().size > 1
                )
                setNoteEnabled(
                    isIndependentServiceTask && response.getServiceTask().getEligibleActions().size == 1
                )
                setTicketTitle(response.getServiceTask().getDescription())
                setTicketSummary(response.getServiceTask().getDescriptionHtml())
                // The attachment count is inserted into a localized format string.
                setThreadTitle(
                    String.format(
                        context.getString(R.string.attachment_count),
                        response.getServiceTask().getAttachments().size
                    )
                )
                setAttachments(response.getServiceTask().getAttachments().toList())
                setActions(response.getServiceTask().getEligibleActions().toList())
                configureAvatarImage {
                    // Avatar fields are left unset when there is no requester. When there is one,
                    // its color code and name must be non-null.
                    response.getServiceTask().getRequester()?.let {
                        setAvatarUrl(it.getAvatarUrl())
                        setAvatarColorCode(it.getColorCode()!!)
                        setPlaceHolderText(it.getName()!!)
                    }
                }
            }

        val draftState =
            if (draftData?.getHasDraft() == true) {
                 TicketDraftState(
                        currentAgent.getAvatar(),
                        currentAgent.getName(),
                        draftData.getBody(),
                        conversationFontFamily,
                        conversationFontSize,
                        draftData.getToEmail(),
                        draftData.getCcEmails(),
                        draftData.getBccEmails(),
                        draftData.getAttachments(),
                        currentAgent.getColorCode()
                    )
            } else {
                null
            }
        val loadMoreState = TicketDetailLoadMoreState(otherConversationsCount)
        // A conversation without an id is treated as absent, because getConversationState asserts
        // the id non-null.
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
     * Maps one conversation into a UI state. Id, requester, status, type and createdAt must be
     * non-null or this throws.
     */
    fun getConversationState(conversation: Conversation,  isIndependentServiceTask: Boolean): TicketDetailConversationUIState{
        return ticketDetailUiState {
                setTicketSubject(conversation.id!!)
                setDraftReply(conversation.requester!!.name)
                setConversationStatus(conversation.conversationStatus!!)
                setConversationType(conversation.type!!)
                setTicketGroup(conversation.requester!!.name)
                setTicketArchived(conversation.isShowToEmails.unbox())
                setTags(conversation.toEmails.toList())
                setTicketStarred(conversation.isNotified.unbox())
                setTicketNote(
                    DateUtils.formatZonedTimestamp(conversation.createdAt!!, "E, dd MMM yyy, hh:mm a")
                )
                setReplyEnabled(conversation.getIsPrivate().unbox())
                // For non-independent tasks, forward is forced off and setNoteEnabled is not
                // called.
                if (isIndependentServiceTask){
                    setForwardEnabled(conversation.eligibleActions.size > 1)
                    setNoteEnabled(conversation.eligibleActions.size == 1)
                } else{
                    setForwardEnabled(false)
                }
                setTicketTitle(conversation.body)
                setTicketSummary(conversation.bodyHtml)
                setAttachmentsVisible(conversation.hasQuotedText().unbox())
                // Count and label are joined with no space, so 2 attachments gives
                // "2Attachment(s)".
                setThreadTitle(
                    "${conversation.attachmentItemList.size}Attachment(s)"
                )
                setAgentAssigned(conversation.attachmentItemList.isNotEmpty())
                setAttachments(conversation.attachmentItemList.toList())
                setTicketWebUrl(conversation.callId)
                // Restricted is set whenever a callId is present.
                setRestricted(conversation.callId != null)
                setActions(conversation.eligibleActions.toList())
                configureAvatarImage {
                    conversation.requester?.let { requester ->
                        setAvatarUrl(requester.avatar)
                        setAvatarColorCode(requester.colorCode)
                        setPlaceHolderText(requester.name)
                    }
                }
                configureCcBccEmails {
                    // The label shows if either list has entries, and each container only for its
                    // own list. Addresses are joined one per line.
                    setShowCcBccLabel(conversation.ccEmails.isNotEmpty() || conversation.bccEmails.isNotEmpty())
                    setShowCcEmailsContainer(conversation.ccEmails.isNotEmpty())
                    setShowBccEmailsContainer(conversation.bccEmails.isNotEmpty())
                    setCcEmails(TextUtils.join("\n", conversation.ccEmails))
                    setBccEmails(TextUtils.join("\n", conversation.bccEmails))
                }
        }
    }
}
