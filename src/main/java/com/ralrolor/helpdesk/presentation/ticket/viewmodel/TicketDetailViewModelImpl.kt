/*
 * The view model of the ticket detail screen. Construction starts a load, and every reload
 * launches a TicketDetailLoadLambda in viewModelScope that fills the internal fields and the
 * LiveData here. setTicketDetailModel and applyTicketUpdate are the two places that spread a
 * loaded model or ticket across the screen's LiveData. User actions mostly go through
 * launchAction, which runs a suspend block under one handler that turns failures into errorState,
 * and many actions end by calling reload so the screen shows the server's state again. One-shot
 * events go out through SingleLiveEvent fields, while lasting state sits in MutableLiveData, some
 * of it exposed under a second name by getters.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.customer.events.OpenConversationForward
import app.errors.ErrorMessage
import app.ticket.state.GoToResponseEvent
import app.ticketdetail.AgentActionPermissions
import app.ticketdetail.TicketDetailActionBarUiState
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailListViewUiState
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.Source
import com.dorvalin.threads.model.ThreadType
import com.google.firebase.perf.metrics.Trace
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCase
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenConversationReplyToForward
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import ticket.detail.TicketDetailModel

/**
 * The ticket detail screen's view model: loads the ticket through TicketDetailLoadLambda, keeps
 * the list state the epoxy controller renders and runs the ticket's actions on the client. The
 * screen observes the single events (sheets, screens to open) once each.
 */
class TicketDetailViewModelImpl(
    context: Context,
    internal val controller: TicketController,
    modelGenerator: TicketDetailModelGenerator,
    ticketRequest: TicketDetailViewModel.TicketRequest,
    client: FdClient,
    internal val responseRepository: ResponseRepository,
    internal val threadAvatarUpdate: TicketDetailThreadAvatarUpdate,
    internal val threadResponseCache: ThreadResponseCache,
    internal val eligibleActionsUseCase: EligibleActionsUseCase,
    internal val ticketActionUseCase: TicketActionUseCase,
    internal val agentUseCase: AgentUseCase,
) : TicketDetailViewModelImplKt(context, client, ticketRequest, modelGenerator) {

    /**
     * Builds the view model from the captured dependencies.
     */
    class TicketDetailViewModelFactory(
        private val context: Context,
        private val controller: TicketController,
        private val modelGenerator: TicketDetailModelGenerator,
        private val ticketRequest: TicketDetailViewModel.TicketRequest,
        private val client: FdClient,
        private val responseRepository: ResponseRepository,
        private val threadAvatarUpdate: TicketDetailThreadAvatarUpdate,
        private val threadResponseCache: ThreadResponseCache,
        private val eligibleActionsUseCase: EligibleActionsUseCase,
        private val ticketActionUseCase: TicketActionUseCase,
        private val agentUseCase: AgentUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and a TicketDetailViewModelImpl is always returned cast to T, so
         * this factory should only serve providers that ask for this class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TicketDetailViewModelImpl(
            context, controller, modelGenerator, ticketRequest, client, responseRepository,
            threadAvatarUpdate, threadResponseCache, eligibleActionsUseCase, ticketActionUseCase,
            agentUseCase,
        ) as T
    }

    // --- state filled by TicketDetailLoadLambda ---
    internal val request: TicketDetailViewModel.TicketRequest get() = ticketRequest
    internal val createTicketDetailModel: TicketDetailModelGenerator get() = modelGenerator
    /**
     * conversationPage is the last page of conversations fetched so far. loadMoreConversations
     * asks for the next page and advances this value only after that call returns.
     */
    internal var conversationPage = 1
    internal var conversationsCount = 0
    internal var conversationSortOrder: ConversationSortOrder? = null
    internal val agents: MutableList<Agent> = mutableListOf()
    internal var fontFamily: String? = null
    internal var fontSize: String? = null
    /**
     * detailAgent supplies agentTimezone, which stays empty until a load sets the agent.
     */
    internal var detailAgent: Agent? = null

    /**
     * refreshing is also exposed as loadingState, so anything that sets it also sets what the
     * screen reads as loading.
     */
    val refreshing = MutableLiveData(false)
    val actionBarState = MutableLiveData<TicketDetailActionBarUiState>()
    /**
     * conversationLoadState and replyState are second names for actionBarState and
     * actionPermissions, so writes through either name reach the same LiveData.
     */
    internal val conversationLoadState: MutableLiveData<TicketDetailActionBarUiState> get() = actionBarState
    val actionPermissions = MutableLiveData<AgentActionPermissions>()
    internal val replyState: MutableLiveData<AgentActionPermissions> get() = actionPermissions
    val initialLoadDone = MutableLiveData<Boolean>()
    val ticketDetailModelState = MutableLiveData<TicketDetailModel>()
    val listState = MutableLiveData<TicketDetailListViewUiState>()
    override val errorState = MutableLiveData<FdError>()
    override val loadingState: LiveData<Boolean> get() = refreshing
    val errorMessages = SingleLiveEvent<ErrorMessage>()

    // --- one-shot events for the screen ---
    val scenarioConfirmation = SingleLiveEvent<String>()
    val scenarioScreen = SingleLiveEvent<String>()
    val shareOptions = SingleLiveEvent<String>()
    val watchersActivity = SingleLiveEvent<Ticket>()
    val ticketFormRequest = SingleLiveEvent<Triple<String, Status, TicketType>>()
    val responseState = SingleLiveEvent<GoToResponseEvent>()
    val deleteConversationState = SingleLiveEvent<TicketDetailConversationUIState>()
    val forwardConversationState = SingleLiveEvent<OpenConversationForward>()
    val replyToForwardState = SingleLiveEvent<OpenConversationReplyToForward>()
    val actionsAndWatchers = SingleLiveEvent<Triple<List<Action>, List<Agent>, String>>()
    val removeTicketState = SingleLiveEvent<String>()
    val startThreadState = SingleLiveEvent<LaunchThreadDetail>()
    /**
     * The triple carries the app id, the app name and the ticket id, in that order.
     */
    val marketplaceLaunch = SingleLiveEvent<Triple<String, String, String>>()
    /**
     * newThreadActions is refreshed from every model handed to setTicketDetailModel.
     */
    val newThreadActions = MutableLiveData<List<Action>>()

    // --- TicketDetailViewModel ---
    private val modelLD = MutableLiveData<TicketDetailModel>()
    override val ticketDetailModel: LiveData<TicketDetailModel> get() = modelLD
    /**
     * A new model replaces the list state wholesale. The header, the primary and last
     * conversations, the load-more indicator, the draft and the sort order come from the model,
     * while the additional conversations restart as an empty list.
     */
    override fun setTicketDetailModel(model: TicketDetailModel) {
        modelLD.value = model
        listState.value = TicketDetailListViewUiState(
            model.header, model.primaryConversation, model.loadMoreConversationIndicator,
            model.lastConversation, model.draft, mutableListOf(), model.sortOrder,
        )
        newThreadActions.value = model.response.newThreadActions
    }

    override val conversationUiState = MutableLiveData<TicketDetailConversationUIState>()
    override val listViewUiState: LiveData<TicketDetailListViewUiState> get() = listState
    override val ticketDisplayName = MutableLiveData<String?>()
    override val ticketData = MutableLiveData<Ticket?>()
    /**
     * Declared as LiveData but created as a MutableLiveData; applyTicketUpdate depends on that
     * when it casts the field to write to it.
     */
    override val ticketLiveData: LiveData<Ticket> = MutableLiveData()
    override val agentActionPermissions: LiveData<AgentActionPermissions> get() = actionPermissions
    override val openConversationForward: LiveData<OpenConversationForward> get() = forwardConversationState
    override val availableActions = MutableLiveData<List<Action>>()
    override val ticketSubject = MutableLiveData<String>()
    override val actionBarUiState: LiveData<TicketDetailActionBarUiState> get() = actionBarState
    override val openReplyToForward: LiveData<OpenConversationReplyToForward> get() = replyToForwardState
    override val goToResponseEvent: LiveData<GoToResponseEvent> get() = responseState
    override val readOnlyState = MutableLiveData<Boolean>()
    override val detailState = MutableLiveData<ErrorMessage>()
    override val undoConfirmation = SingleLiveEvent<UndoConfirmation>()
    override val actionsAndAgents: LiveData<Triple<List<Action>, List<Agent>, String>> get() = actionsAndWatchers
    override val launchThreadDetail: LiveData<LaunchThreadDetail> get() = startThreadState
    override val ticketStatusInfo = MutableLiveData<Triple<String?, Status, TicketType>>()
    override val ticketIdText = MutableLiveData<String?>()

    /**
     * Goes through currentTicket(), which uses !!, so it throws while no ticket is loaded or after
     * clear.
     */
    val currentTicket: Ticket get() = currentTicket()
    val agentTimezone: String get() = detailAgent?.timezone.orEmpty()

    /** Failures of every launched call end up in errorState, shown by the list's error view. */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorState.postValue(CrashReporter.reportNonFatal(context, exception))
    }

    /**
     * The first load starts as soon as the view model is built, so the screen does not have to
     * request it.
     */
    init {
        reload()
    }

    /**
     * The block runs in viewModelScope, so it is cancelled along with the view model, and any
     * exception it throws goes to exceptionHandler and ends up in errorState.
     */
    private fun launchAction(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) { block() }
    }

    fun reload() {
        // Each reload creates a new trace and a new TicketDetailLoadLambda, which is invoked with
        // the launched coroutine's scope. Nothing cancels an earlier reload, so two reloads can
        // run at the same time.
        val trace = Trace()
        viewModelScope.launch(exceptionHandler) { TicketDetailLoadLambda(trace, this@TicketDetailViewModelImpl)(this) }
    }

    fun retry() = reload()

    override fun refreshTicket() = reload()

    override fun retryLoad() = reload()

    /**
     * After clear, currentTicket throws until a ticket is applied again, and the list falls back
     * to a default state.
     */
    override fun clear() {
        ticketData.value = null
        listState.value = TicketDetailListViewUiState()
    }

    override fun applyTicketIds(ids: List<String?>) {
        // Only the first id is shown; an empty list sets null.
        ticketIdText.value = ids.firstOrNull()
    }

    /** Takes a freshly loaded or updated ticket as the one this screen shows. */
    internal fun applyTicketUpdate(ticket: Ticket) {
        // All of these values come from the one ticket, e.g. id 42 shows as "#42". A null subject
        // gives an empty ticketSubject but a null display name.
        ticketData.value = ticket
        (ticketLiveData as MutableLiveData).value = ticket
        ticketSubject.value = ticket.subject.orEmpty()
        ticketDisplayName.value = ticket.subject
        readOnlyState.value = ticket.readOnly
        ticketIdText.value = "#${ticket.id}"
    }

    override fun setTicket(ticket: Ticket) = applyTicketUpdate(ticket)

    override fun onTicketLoaded(ticket: Ticket) = applyTicketUpdate(ticket)

    override fun currentTicket(): Ticket = ticketData.value!!

    /**
     * Falls back to the requested id until a ticket has loaded, so calls that need only the id can
     * run during the first load.
     */
    override fun currentTicketId(): String? = ticketData.value?.id ?: ticketRequest.ticketId

    override fun currentSubject(): String? = ticketData.value?.subject

    internal fun peekDetailState(): TicketDetailListViewUiState? = listState.value

    internal fun setDetailState(state: TicketDetailListViewUiState) {
        listState.value = state
    }

    /**
     * Compares by id only, and a null first value never matches.
     */
    internal fun areSameConversation(
        first: TicketDetailConversationUIState?,
        second: TicketDetailConversationUIState,
    ): Boolean = first != null && first.id == second.id

    /** Shows or hides the quoted text of one of the additional conversations. */
    internal fun applyConversationDraft(
        conversation: TicketDetailConversationUIState?,
        detailState: TicketDetailListViewUiState,
        shouldShow: Boolean,
        text: String,
    ) {
        // With no conversation, the quoted-text change is dropped.
        if (conversation == null) return
        setDetailState(
            detailState.replaceConversation(
                conversation, conversation.withQuotedText(shouldShow, text),
            ),
        )
    }

    /**
     * Only a matching additional conversation, found by id, is replaced in the list. With no
     * match, only conversationUiState changes.
     */
    override fun updateConversation(conversation: TicketDetailConversationUIState) {
        conversationUiState.value = conversation
        peekDetailState()?.let { state ->
            state.additionalConversations?.firstOrNull { it.id == conversation.id }?.let {
                setDetailState(state.replaceConversation(it, conversation))
            }
        }
    }

    // --- loading more conversations and quoted text ---
    override fun loadMoreConversations() {
        // Without a ticket id there is nothing to page through, so the call is skipped.
        val id = currentTicketId() ?: return
        launchAction {
            // If this fetch throws, conversationPage is not advanced, so the next call asks for
            // the same page again.
            val page = client.getRemainingTicketConversations(id, conversationPage + 1)
            conversationPage++
            val more = threadAvatarUpdate.updateConversationAvatar(page).conversations
                .map { createTicketDetailModel.createConversationState(it) }
            peekDetailState()?.let { state ->
                val all = (state.additionalConversations ?: mutableListOf()).toMutableList()
                // The merge depends on the sort order, e.g. with [a, b] shown and a page [c, d],
                // NEWEST_ON_TOP gives [c, d, a, b]. Any other order, or null, gives [a, b, c, d].
                // The load-more indicator is then rebuilt from the page's count.
                if (conversationSortOrder == ConversationSortOrder.NEWEST_ON_TOP) all.addAll(0, more) else all.addAll(more)
                setDetailState(state.withAdditionalConversations(all).withLoadAdditionalIndicator(app.ticketdetail.TicketDetailLoadMoreState(page.count)))
            }
        }
    }

    override fun onLoadMoreClicked() = loadMoreConversations()

    /** The toolbar's more-options button (the binding's footer handler) opens the actions sheet. */
    override fun onFooterClick() = onMoreOptionsClicked()

    override fun onLoadQuotedTextClicked(conversation: TicketDetailConversationUIState) {
        // Inside the block, this refers to the view model, so the quoted-text lambda gets the
        // conversation and this view model and runs under launchAction's error handling.
        launchAction { TicketDetailQuotedTextLambda(conversation, this)() }
    }

    // --- drafts and replies ---
    // Deleted at the backend first, as the service task's onDraftDeleted does; a failed delete keeps the draft.
    override fun onDraftDismissed() = launchAction {
        responseRepository.deleteReplyDraft(currentTicketId())
        peekDetailState()?.let { setDetailState(it.withDraft(null)) }
        // The reply opens with the model's draft, so it leaves the model too.
        modelLD.value?.let { modelLD.value = it.copy(draft = null, response = it.response.copy(draft = null)) }
    }

    override fun onDraftClicked() = onReplyClicked()

    fun loadDraft() = reload()

    /** Opens the response screen of one type with the ticket's draft and the agent's rights. */
    private fun openResponse(type: TicketResponseType) {
        // Nothing opens until a model has been loaded.
        val model = ticketDetailModel.value ?: return
        val draft = model.response.draft
        val actions = model.response.eligibleRespondActions
        val ticket = model.response.ticket
        // Source.values().first throws when no Source has the ticket's code, and a null source is
        // looked up as code 0.
        responseState.value = GoToResponseEvent(
            // The reply screen picks its fragment by the ticket's source name (Source.valueOf).
            type, Source.values().first { it.code == (ticket.source?.value ?: 0) }.name, ticket.id,
            model.lastConversation?.id ?: "0", // the reply anchors to it ("0": none), as the service task's getActiveConversationId
            draft?.hasDraft ?: false, draft?.body, draft?.toEmail,
            draft?.ccEmails, draft?.bccEmails, draft?.attachments, model.currentAgent.id,
            model.currentAgent.name, model.currentAgent.email,
            model.response.watcher?.searchableAgents, actions.contains(Action.REPLY),
            actions.contains(Action.ADD_PRIVATE_NOTE), actions.contains(Action.ADD_PUBLIC_NOTE),
            actions.contains(Action.FORWARD), ticket.subject,
            actions.contains(Action.SEND_AND_SET_STATUS), actions.contains(Action.EDIT_PROPERTIES),
            model.currentAgent.type == "support_agent",
            TicketType.fromLabel(ticket.type, ticket.associationType), ticket.secretId,
        )
    }

    override fun saveDraft() = Unit

    override fun onReplyClicked() = openResponse(TicketResponseType.REPLY)

    override fun onAddReplyClicked() = onReplyClicked()

    override fun onReply() = onReplyClicked()

    override fun onAddNote() = openResponse(TicketResponseType.ADD_NOTE)

    override fun onForwardClicked() = openResponse(TicketResponseType.FORWARD)

    override fun onConversationOptionSelected(action: Action, conversation: TicketDetailConversationUIState) {
        // Delete only emits the conversation to the screen, and the server call is made in
        // deleteConversation. Forward and reply-to-forward carry the ticket id, the conversation
        // id and the subject, and every other action opens the conversation's thread.
        when (action) {
            Action.DELETE -> deleteConversationState.value = conversation
            Action.FORWARD, Action.FORWARD_CONVERSATION -> forwardConversationState.value =
                OpenConversationForward(currentTicket().id, conversation.id, currentSubject().orEmpty())
            Action.REPLY_TO_FORWARD -> replyToForwardState.value =
                OpenConversationReplyToForward(currentTicket().id, conversation.id, currentSubject().orEmpty())
            else -> startThreadState.value =
                LaunchThreadDetail(conversation.id, currentTicketId(), ThreadType.DEFAULT)
        }
    }

    fun deleteConversation(conversation: TicketDetailConversationUIState) {
        launchAction {
            // After the delete the whole ticket is reloaded rather than patched in place.
            client.deleteConversation(conversation.id)
            reload()
        }
    }

    /**
     * Clears both thread caches without reloading anything.
     */
    fun clearThreadCaches() {
        threadResponseCache.clearThreadItemCache()
        threadResponseCache.clearThreadCreationCache()
    }

    /**
     * Both pending-operation calls only reload the ticket.
     */
    fun executePendingThreadCreations() = reload()

    fun executePendingThreadOperations() = reload()

    // --- actions sheet ---
    override fun onMoreOptionsClicked() {
        // The triple holds the eligible actions, the current watchers (empty without a watcher
        // block) and the thread count as text, e.g. 3 threads give "3".
        val model = ticketDetailModel.value ?: return
        actionsAndWatchers.value = Triple(
            model.response.eligibleActions,
            model.response.watcher?.existingWatcherList.orEmpty(),
            model.response.threadsCount.toString(),
        )
    }

    // The response bar (TicketActionListener, as ServiceTaskDetailViewModel implements it): reply, note, forward.
    override fun onDismiss() = onReplyClicked()

    override fun onEdit() = onAddNote()

    override fun onShare() = onForwardClicked()

    fun shareTicket() {
        val id = currentTicketId() ?: return
        launchAction {
            // The public link is used before the private one, and with neither link no share event
            // is sent.
            val share = client.getShareUrls(id)
            (share.publicUrl ?: share.privateUrl)?.let { shareOptions.value = it }
        }
    }

    /** Hands the ticket's watchers to the controller, where the watchers screen reads them, and opens it. */
    fun saveWatchers() {
        val watcher = ticketDetailModel.value?.response?.watcher
        // Copies of the lists are passed, and a missing watcher block gives two empty lists.
        controller.updateWatchers(watcher?.existingWatcherList.orEmpty().toMutableList(), watcher?.searchableAgents.orEmpty().toMutableList())
        watchersActivity.value = currentTicket()
    }

    fun refreshWatchers() = reload()

    /**
     * The enable flag is not read; the watchers screen just opens for the given ticket.
     */
    override fun onWatchChanged(ticket: Ticket, enable: Boolean) {
        watchersActivity.value = ticket
    }

    /** A scenario on a parent ticket is confirmed first (it reaches its child tickets); else its screen opens. */
    fun openAssociatedTicket() {
        val ticket = currentTicket()
        if (ticket.associationType == AssociationType.PARENT) scenarioConfirmation.value = ticket.id else scenarioScreen.value = ticket.id
    }

    /**
     * The undo bar words the action with its plural (R.plurals.ticket_deleted, ticket_spammed). Delete and spam make no
     * call here: the activity's scheduleUndoTimeout makes it when the bar ends without Undo.
     */
    private fun runTicketAction(ticket: Ticket, action: Action, messageId: Int, call: suspend () -> Unit = {}) {
        // The call runs first, so if it throws, neither the undo bar nor the removal event goes
        // out. removeTicketState carries only the ticket's id.
        launchAction {
            call()
            undoConfirmation.value = UndoConfirmation(ticket, action, messageId)
            removeTicketState.value = ticket.id
        }
    }

    fun deleteTicket(ticket: Ticket) = runTicketAction(ticket, Action.DELETE, R.plurals.ticket_deleted)

    override fun onDeleteClicked() = deleteTicket(currentTicket())

    fun deleteForever() {
        val ticket = currentTicket()
        // Delete forever reaches the server before the undo bar is shown, unlike delete and spam.
        runTicketAction(ticket, Action.DELETE_FOREVER, R.plurals.ticket_deleted) { ticketActionUseCase.deleteForever(listOf(ticket.id)) }
    }

    fun markSpam(ticket: Ticket) = runTicketAction(ticket, Action.SPAM, R.plurals.ticket_spammed)

    override fun onMarkAsSpam() = markSpam(currentTicket())

    fun unSpam() {
        val ticket = currentTicket()
        launchAction {
            // Unspam and restore reload the ticket afterwards instead of removing it from the
            // screen.
            ticketActionUseCase.unSpam(ticket.id)
            reload()
        }
    }

    fun restoreTicket() {
        val ticket = currentTicket()
        launchAction {
            ticketActionUseCase.restore(ticket.id)
            reload()
        }
    }

    fun closeTicket(ticket: Ticket, notifyCustomer: Boolean) {
        launchAction {
            // The close call blocks (blockingAwait), so it runs on the IO dispatcher. The flag
            // passed is the negation of notifyCustomer.
            withContext(Dispatchers.IO) { client.close(ticket.id, !notifyCustomer).blockingAwait() }
            reload()
        }
    }

    // --- property changes ---
    fun updateStatus(status: Status) {
        val id = currentTicketId() ?: return
        launchAction {
            // The server's answer replaces the ticket, and the list's status is set to the
            // requested value.
            applyTicketUpdate(client.setStatus(id, status))
            peekDetailState()?.let { setDetailState(it.withStatus(status)) }
        }
    }

    override fun setStatus(status: Status) = updateStatus(status)

    fun updatePriority(priority: Priority) {
        val id = currentTicketId() ?: return
        launchAction {
            // A null answer leaves the ticket unchanged, but the list still shows the new
            // priority.
            client.setPriority(id, priority)?.let { applyTicketUpdate(it) }
            peekDetailState()?.let { setDetailState(it.withPriority(priority)) }
        }
    }

    override fun setPriority(priority: Priority) = updatePriority(priority)

    /** The group and agent sheet has saved its choice (the ticket is the helpdesk's answer): the detail shows it. */
    fun assignGroupAndAgent(group: Group?, agent: Agent?, ticket: Ticket) = reload()

    override fun assignTicket(group: Group?, assignee: Agent?, ticket: Ticket) {
        launchAction {
            // The group is set before the agent, and each only when it is given. A failure in the
            // group call skips both the agent call and the reload.
            group?.let { client.setGroup(ticket.id, it) }
            assignee?.let { client.setAgent(ticket.id, it) }
            reload()
        }
    }

    fun updateTags(newTags: List<String>) {
        val id = currentTicketId() ?: return
        launchAction {
            // The tags go to the server as one comma-separated string, e.g. ["a", "b"] becomes
            // "a,b".
            val ticket = client.editTags(id, newTags.joinToString(","))
            applyTicketUpdate(ticket)
            // Without a header nothing is split. Otherwise, returned tags found in the header's
            // defaultTags go to the first list and the rest to the second, e.g. defaults [x] with
            // tags [x, y] give [x] and [y].
            val header = peekDetailState()?.header ?: return@launchAction
            peekDetailState()?.let {
                setDetailState(it.withTags(ticket.tags.filter { tag -> header.defaultTags.contains(tag) },
                    ticket.tags.filterNot { tag -> header.defaultTags.contains(tag) }))
            }
        }
    }

    // --- marketplace ---
    fun launchMarketplaceApp(appId: String, appName: String) {
        // Without a ticket id no launch is posted.
        currentTicketId()?.let { marketplaceLaunch.value = Triple(appId, appName, it) }
    }

    override fun onAppSelected(appId: String, appName: String) = launchMarketplaceApp(appId, appName)

    override fun onBackPressed() = Unit
}
