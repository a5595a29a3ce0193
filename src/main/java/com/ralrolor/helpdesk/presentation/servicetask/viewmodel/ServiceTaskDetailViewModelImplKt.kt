/*
 * Abstract base view model for a service task detail screen that keeps a nullable uiState whose
 * setter publishes every non-null value to stateLiveData. Draft loading and deletion go through
 * repository using draftId, conversation deletion goes through client, and each result is written
 * back by replacing uiState. load stores the user's font settings before calling the subclass's
 * refresh, so drafts built afterwards carry those fonts. Backend failures from draft and
 * conversation work go to errorResult through CrashReporter, while failures in load go to
 * errorMessage through FdErrorUtils.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import listeners.ServiceTaskCallbacks
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.marketplace.MarketplaceLauncher
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import app.errors.FdErrorUtils
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import io.reactivex.Single
import app.taskdetail.TaskDetailListViewUiState
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDraftState

abstract class ServiceTaskDetailViewModelImplKt : DisposableViewModel(), MarketplaceLauncher,
    ServiceTaskCallbacks {
    /**
     * Written only by the uiState setter, so a direct read of it always holds the last non-null
     * state that was set.
     */
    @JvmField
    var stateLiveData = MutableLiveData<TaskDetailListViewUiState>()
    /**
     * Holds one-shot errors from the draft and conversation operations, each reported through
     * CrashReporter first.
     */
    @JvmField
    protected var errorResult: MutableLiveData<ErrorMessage> = SingleLiveEvent<ErrorMessage>()
    open val navigationEvents = SingleLiveEvent<LaunchRequest>()

    /**
     * The selection is dropped when there is no draftId, because a LaunchRequest needs one. The
     * mutable field is copied into a local so the null check holds.
     */
    override fun onAppSelected(appId: String, appName: String) {
        val id = draftId;
        if (id != null) {
            navigationEvents.postValue(LaunchRequest(appId, appName, id))
        };
    }

    var uiState: TaskDetailListViewUiState? = null
        set(value) {
            field = value
            // Checks the value just stored, so only non-null states are published; setting null
            // leaves the last state in stateLiveData. On the main thread it is set at once, so the
            // next step reads it back (ServiceTaskDetailViewModel); off it, postValue.
            uiState?.let {
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) stateLiveData.value = it
                else stateLiveData.postValue(it)
            }
        }

    @JvmField
    protected var repository: ResponseRepository? = null
    @JvmField
    protected var draftId: String? = null
    @JvmField
    protected var draft: TicketDraftState? = null
    @JvmField
    protected var ticket: ServiceTaskDetailResponse? = null
    @JvmField
    protected var client: FdClient? = null
    @JvmField
    protected var agent: Agent? = null
    @JvmField
    protected var fontFamily: String? = null
    @JvmField
    protected var fontSize: String? = null

    /**
     * Does nothing when draftId is null. A missing repository gives a null draftModel, so the
     * draft is cleared, not kept.
     */
    override fun loadDraft() {
        draftId?.let { id ->
            viewModelScope.launch {
                try {
                    val draftModel = repository?.getDraft(id)
                    // The draft is fetched before this check, but with no agent the result is
                    // discarded and neither draft nor uiState changes.
                    val agent = this@ServiceTaskDetailViewModelImplKt.agent ?: return@launch
                    draft = draftModel?.let {
                        TicketDraftState(
                            agentAvatar = agent.avatar,
                            agentName = agent.name,
                            body = it.body,
                            fontFamily = fontFamily,
                            fontSize = fontSize,
                            toEmail = it.toEmail,
                            ccEmails = it.ccEmails,
                            bccEmails = it.bccEmails,
                            attachments = it.attachments,
                            colorCode = agent.colorCode
                        )
                    }
                    // If uiState is still null, it stays null and nothing is published.
                    uiState = uiState?.withDraft(draft)
                } catch (e: FdBackendException) {
                    errorResult.postValue(CrashReporter.reportError(e))
                }
            }
        }
    }

    /**
     * The draft is cleared only after deleteReplyDraft returns, so a thrown FdBackendException
     * leaves the current draft on screen.
     */
    override fun onDraftDeleted() {
        draftId?.let { id ->
            viewModelScope.launch {
                try {
                    repository?.deleteReplyDraft(id)
                    draft = null
                    uiState = uiState?.withDraft(null)
                } catch (e: FdBackendException) {
                    errorResult.postValue(CrashReporter.reportError(e))
                }
            }
        }
    }

    abstract fun refresh()

    /**
     * Chooses how to reshape uiState after the delete. Losing the last conversation with no
     * additional list, or losing the primary with none left to promote, triggers a full refresh.
     * Otherwise one slot is updated in place. Example: primary P with additional [A, B]; deleting
     * P makes A primary and leaves [B].
     */
    open fun deleteConversation(conversation: TicketDetailConversationUIState) {
        viewModelScope.launch {
            try {
                client?.deleteConversation(conversation.id)
                val additionalConversations = uiState?.additionalConversations
                if (additionalConversations == null &&
                    conversation.id == uiState?.lastConversation?.id
                ) {
                    refresh()
                    return@launch
                }
                if (uiState?.lastConversation != null &&
                    conversation.id == uiState?.lastConversation?.id
                ) {
                    // Clears only the last-conversation slot; the primary and additional lists
                    // stay as they are.
                    uiState = uiState?.withLastConversation(null)
                    return@launch
                }
                if (conversation.id == uiState?.primaryConversation?.id) {
                    // The first additional conversation takes the place of the deleted primary one
                    if (additionalConversations != null &&
                        additionalConversations.size > 0
                    ) {
                        val newPrimaryConversation = additionalConversations[0]
                        uiState =
                            uiState?.withPrimaryConversation(newPrimaryConversation)?.also {
                                // Removes the promoted conversation from the list on the new
                                // state, so it does not appear twice.
                                it.additionalConversations?.remove(
                                    newPrimaryConversation
                                )
                            }
                    } else {
                        refresh()
                        return@launch
                    }
                }
                // Also reached after a primary promotion, where the deleted conversation is
                // normally not in the list and the remove changes nothing.
                uiState?.additionalConversations?.remove(conversation)
                // An empty list is passed when there is none, so withMoreConversations always
                // receives a non-null list.
                uiState = uiState?.withMoreConversations(
                    uiState?.additionalConversations ?: ArrayList<TicketDetailConversationUIState>()
                )
            } catch (e: FdBackendException) {
                errorResult.postValue(CrashReporter.reportError(e))
            }
        }
    }

    open val ticketLiveData = MutableLiveData<ServiceTaskDetailResponse>()
    /**
     * Receives failures from load, kept apart from errorResult.
     */
    @JvmField
    var errorMessage = MutableLiveData<FdError>()
    /**
     * The emitter is handed to the client call as well, and whatever non-null value the call
     * returns is emitted as the success.
     */
    open fun loadServiceLocation(ticketId: String): Single<ServiceLocation> {
        return Single.create { emitter ->
            client?.getServiceTaskLocationRx(ticketId, emitter)?.run {
                emitter.onSuccess(this)
            }
        }
    }


    /**
     * Uses the client passed in, not the field, and does not store it. If getCurrentUserInfo
     * throws, the fonts stay unset and refresh is skipped.
     */
    fun load(context: Context, client: FdClient) {
        viewModelScope.launch {
            try {
                val userInfo = client.getCurrentUserInfo()
                fontFamily = userInfo.fontFamily
                fontSize = userInfo.fontSize
                refresh()
            } catch (e: FdBackendException) {
                errorMessage.postValue(
                    FdErrorUtils.toErrorState(context, e)
                )
            }
        }
    }

    /**
     * Sets the LiveData value directly, so this must be called on the main thread.
     */
    fun setTicket(ticket: ServiceTaskDetailResponse) {
        this.ticket = ticket
        ticketLiveData.value = ticket
    }
}
