/*
 * Builds the ticket detail screen state and publishes it to the UI through LiveData. load()
 * fetches the current agent, every agent and the ticket details in parallel, then fetches the
 * first conversations and turns everything into one model with TicketDetailModelGenerator. That
 * model fills the action bar, bottom bar, watched flag and list states. load() also caches agents,
 * watchers and eligible actions in fields that subclasses read. Errors in the load coroutine
 * become FdError values on pErrors, and the loading flag and trace are reset in a finally block
 * whether the load succeeds or throws.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.app.Trace
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator
import app.ticketdetail.TicketDetailActionBarUiState
import app.ticketdetail.AgentActionPermissions
import app.ticketdetail.TicketDetailListViewUiState
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentType
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.threads.model.Action
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketDetailsResponse
import com.dorvalin.threads.model.Conversation
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class TicketDetailViewModelImplKt(
    internal val context: Context,
    internal val client: FdClient,
    internal val ticketRequest: TicketDetailViewModel.TicketRequest,
    protected var modelGenerator: TicketDetailModelGenerator
) : AbstractViewModel(), TicketDetailViewModel {

    protected val pActionBarLD = MutableLiveData<TicketDetailActionBarUiState>()
    protected val pBottomBarLD = MutableLiveData<AgentActionPermissions>()
    protected val pTicketWatchedLD = MutableLiveData<Boolean>()
    protected val pLoading = MutableLiveData<Boolean>()
    protected val pErrors = MutableLiveData<FdError?>()

    /**
     * Comes from the request when it carries one, otherwise from the fetched ticket;
     * openMarketplaceApp does nothing while this is null.
     */
    internal var ticketId: String? = null
    // Written only in this class; a generated setter would clash with setTicket on the JVM.
    protected var ticket: Ticket? = null
        private set
    protected var currentAgent: Agent? = null
    /**
     * These three lists are cleared at the start of each load and refilled with addAll in
     * setTicketDetailData, so they hold only the latest load's data.
     */
    protected var watchers: MutableList<Agent> = mutableListOf()
    protected var searchableAgentsForWatchersPage: MutableList<Agent> = mutableListOf()
    protected var allAgents: MutableList<Agent> = mutableListOf()
    protected var eligibleActions: List<Action>? = null
    protected var eligibleRespondActions: List<Action>? = null
    /**
     * True only when the current agent's type is "support_agent".
     */
    protected var hasCompleteRespondActions = false
    protected var totalAdditionalConversationsCount = 0
    protected var pageNumber = 0
    protected var sortOrder: ConversationSortOrder? = null
    protected var ticketDetailsResponse = MutableLiveData<TicketDetailsResponse?>()

    private val ticketDetailListLD = MutableLiveData<TicketDetailListViewUiState>()

    private val openMarketplaceApp = SingleLiveEvent<Triple<String, String, String>>()

    private val ticketLoaded = MutableLiveData<Ticket>()

    fun getTicketDetailListLD(): MutableLiveData<TicketDetailListViewUiState> {
        return this.ticketDetailListLD
    }

    override fun setTicket(ticket: Ticket) {
        this.ticket = ticket
        getTicketLoaded().postValue(ticket)
    }

    fun getOpenMarketplaceApp(): SingleLiveEvent<Triple<String, String, String>> {
        return this.openMarketplaceApp
    }

    fun getTicketLoaded(): MutableLiveData<Ticket> {
        return this.ticketLoaded
    }

    protected fun load() {
        // Exceptions that escape the launched coroutine are passed to FdErrorUtils and the result
        // is set on pErrors. This includes failures inside the async children and the
        // NullPointerExceptions from the !! checks below. Assigning value directly works because
        // viewModelScope runs on the main dispatcher.
        val handler = CoroutineExceptionHandler { _, exception ->
            pErrors.value = FdErrorUtils.handleLoadException(context, exception)
        }

        viewModelScope.launch(handler) {

            // trace
            val viewTicketTrace = Trace.Action("view_ticket_detail")
            viewTicketTrace.start()

            pLoading.value = true
            pageNumber = 1

            // Without this clearing, a second load would append a second copy of the watchers and
            // agents.
            watchers.clear()
            searchableAgentsForWatchersPage.clear()
            allAgents.clear()

            try {
                // The three requests run at the same time. The agents call is callback based, so
                // it is wrapped in a Single and blocked on with blockingGet. Dispatchers.IO keeps
                // that blocking call off the main thread.
                val currentAgentAsync = async { client.getCurrentAgent() }
                val agentsAsync = async(Dispatchers.IO) {
                    Single.create<List<Agent>> { client.getAgentsByTypeRx(AgentType.ALL_AGENTS.value.toString(), "", it) }.blockingGet()
                }
                val ticketAsync = async { ticketRequest.fetchTicketDetails(client) }

                // set ticketId
                ticketId = ticketRequest.ticketId ?: ticketAsync.await().ticket.id

                val ticketDetailsResponse = ticketAsync.await()
                val thisTicket = ticketDetailsResponse.ticket
                this@TicketDetailViewModelImplKt.setTicket(thisTicket)
                this@TicketDetailViewModelImplKt.ticketDetailsResponse.value = ticketDetailsResponse
                val currentAgent = currentAgentAsync.await()
                // This call needs the ticket id, so it can only start after the ticket has arrived
                // and does not overlap the ticket fetch.
                val conversations = client.getInitialTicketsConversations(thisTicket.id)
                val agents = agentsAsync.await()

                totalAdditionalConversationsCount = PresentationUtils.unbox(conversations.count)

                // Uses an empty Conversation when the ticket has no conversations, so the model
                // generator always gets a value.
                val lastConversation = conversations.conversations.firstOrNull() ?: Conversation()

                val agentWatching =
                    PresentationUtils.unbox(ticketDetailsResponse.watcher?.isCurrentAgentWatching)
                // A missing current agent or draft throws here, and the exception handler reports
                // it as a load error.
                val ticketDetailModel = modelGenerator.createDetailModel(
                    ticketDetailsResponse, currentAgent!!, lastConversation,
                    totalAdditionalConversationsCount,
                    agentWatching, ticketDetailsResponse.draft!!, agents, null, null
                )

                pActionBarLD.value = ticketDetailModel.actionBarUiState
                pBottomBarLD.value = ticketDetailModel.bottomBarUiState
                pTicketWatchedLD.value = ticketDetailModel.isTicketWatched
                sortOrder = ticketDetailModel.sortOrder

                // Sort order decides which conversation goes where. With NEWEST_ON_TOP the last
                // conversation comes before the load-more indicator and the primary one after it.
                // Any other order, or a null order, puts the primary conversation first.
                val detailListUiState = TicketDetailListViewUiState(
                    ticketDetailModel.header,
                    if (ConversationSortOrder.NEWEST_ON_TOP == ticketDetailModel.sortOrder) ticketDetailModel.lastConversation else ticketDetailModel.primaryConversation,
                    ticketDetailModel.loadMoreConversationIndicator,
                    if (ConversationSortOrder.NEWEST_ON_TOP == ticketDetailModel.sortOrder) ticketDetailModel.primaryConversation else ticketDetailModel.lastConversation,
                    ticketDetailModel.draft,
                    null,
                    sortOrder
                )

                getTicketDetailListLD().value = detailListUiState

                setTicketDetailData(
                    ticketDetailModel.response,
                    ticketDetailModel.currentAgent, ticketDetailModel.allAgents
                )

            } finally {
                // Runs on success, failure or cancellation, so the spinner is cleared and the
                // trace is always stopped.
                pLoading.value = false
                viewTicketTrace.stop()
            }
        }
    }

    private fun setTicketDetailData(
        ticketDetailsResponse: TicketDetailsResponse,
        currentAgent: Agent, allAgents: List<Agent>
    ) {
        this.currentAgent = currentAgent
        // Throws if the response has no watcher block.
        watchers.addAll(ticketDetailsResponse.watcher!!.existingWatcherList)
        searchableAgentsForWatchersPage.addAll(ticketDetailsResponse.watcher!!.searchableAgents)
        this.allAgents.addAll(allAgents)
        eligibleActions = ticketDetailsResponse.eligibleActions
        eligibleRespondActions = ticketDetailsResponse.eligibleRespondActions
        hasCompleteRespondActions = currentAgent.type == "support_agent"
        // Sets the field directly, so unlike setTicket this does not post to ticketLoaded.
        ticket = ticketDetailsResponse.ticket
    }

    fun openMarketplaceApp(appId: String, appName: String) {
        ticketId?.let {
            val data = Triple(appId, appName, it)
            // setValue must be called on the main thread. SingleLiveEvent delivers the Triple of
            // app id, app name and ticket id as a one-off event.
            getOpenMarketplaceApp().setValue(data)
        }
    }

    /**
     * A read-only ticket marks the cached ticket read-only and triggers a refresh. Otherwise the
     * new agent and group are patched into the current list header without a refetch. Nothing
     * changes if no list state has been loaded, and a null header stays null.
     */
    fun updateGroupAgent(group: Group, agent: Agent, ticket: Ticket) {
        if (ticket.readOnly) {
            this.ticket = this.ticket?.copy(readOnly = true)
            refreshTicket()
        } else {
            getTicketDetailListLD()
                .value?.let {
                    it.copy(header = it.header?.copy(agent = agent, group = group))
                }?.let { getTicketDetailListLD().value = it }
        }
    }
}
