/*
 * A base view model for a ticket list. It holds the current list of ticket UI states and a
 * one-shot channel for user-facing messages. It builds filter query strings from QueryHash
 * conditions and loads views, tickets and counts through the use cases, the controller and the
 * APIs, wrapping coroutine results in RxJava Singles or callbacks. Agent and group changes are
 * written back into the held list, which is then posted again. Bulk assignment records each
 * ticket's list position before the network call so the list can be patched afterwards.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.errors.ErrorMessage
import app.settings.LoadMoreListState
import app.settings.TicketFilter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.presentation.common.Refreshable
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.bralelio.errors.FdBackendException
import com.dorvalin.form.model.QueryHash
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Meta
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketFilterCountResponse
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.model.showTicket.TicketCountResponse
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase
import io.reactivex.Single
import livedata.SingleLiveEvent
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("Unchecked_Cast", "PropertyName")
abstract class TicketListViewModelImplKt(
    private val fdClient: FdClient, private val ticketApi: TicketApi,
    private val domainUrlStore: DomainUrlStore,
    private val ticketActionUseCase: TicketActionUseCase
) : DisposableViewModel(), LoadMoreListState.OnLoadMoreListener, TicketListItemUiState.PositionListener, TicketListItemUiState.ActionListener, Refreshable {

    /**
     * When null, getTicketViews emits an empty map and getSelectedFilterView hands the callback an
     * error Single.
     */
    @JvmField
    var ticketViewsUseCase: TicketViewsUseCase? = null
    /**
     * When null, getTicketList returns a Single of an empty TicketList instead of calling the
     * backend.
     */
    @JvmField
    var ticketController: TicketController? = null
    /**
     * An empty value makes getTicketFilterCount use fdClient's count. Any other value is appended
     * straight after "only=count", which fits strings from buildQueryHashString because they start
     * with "&".
     */
    @JvmField
    var filterQuery: String = ""
    @JvmField
    var sortQuery: String = ""
    @JvmField
    var selectedViewId: String = ""
    @JvmField
    var pagination: TicketFilter = TicketFilter()

    private val _ticketListLiveData = MutableLiveData<List<TicketListItemUiState>>()


    /**
     * Carries one-shot messages, such as the assigned confirmation or a reported backend error.
     */
    private val uiEventLiveData = SingleLiveEvent<ErrorMessage>()


    // Conditions whose value means "no filter" are left out of the query
    private fun isUsableQueryHash(queryHash: QueryHash): Boolean =
        (queryHash.values != listOf("")) && (queryHash.values != listOf("any_time")) && (queryHash.values != listOf(
            "any"
        )) &&
                (queryHash.values != listOf("-2")) && (queryHash.values.isNotEmpty())

    @Suppress("Unchecked_Cast")
    private fun encodeFilterParam(url: String): String {
        val encode = URLEncoder.encode(url, "UTF-8")
        return encode.replace("%26", "&").replace("%3D", "=")
    }

    /**
     * The index comes from the input list, so skipped conditions leave gaps. With three conditions
     * where the middle one has the value "any", only query_hash[0] and query_hash[2] appear.
     */
    open fun buildQueryHashString(queryHashList: List<QueryHash>): String {
        var queryString = ""
        queryHashList.forEachIndexed { index, queryData ->
            if (isUsableQueryHash(queryData)) {
                // A single-select condition sends only its first value. Values are encoded
                // separately, so an & or = inside a value stays escaped.
                if (!queryData.hasMultiSelection) {
                    queryString +=
                        encodeFilterParam("&query_hash[$index][condition]=${queryData.condition}&query_hash[$index][operator]=${queryData.operator}&query_hash[$index][type]=${queryData.type}&query_hash[$index][value]=") + URLEncoder.encode(
                            queryData.values.first(),
                            "UTF-8"
                        )
                } else {
                    queryString +=
                        encodeFilterParam("&query_hash[$index][condition]=${queryData.condition}&query_hash[$index][operator]=${queryData.operator}&query_hash[$index][type]=${queryData.type}")
                    // A multi-select condition repeats "[value][]=" once per value.
                    queryData.values.forEach {
                        queryString += encodeFilterParam("&query_hash[$index][value][]=") + URLEncoder.encode(it, "UTF-8")
                    }
                }
            }
        }
        return queryString
    }

    /**
     * Finds the ticket by id and replaces its entry with a copy that has the new agent and group
     * and the passed ticket's readOnly flag. If no id matches, nothing is posted.
     */
    open fun updateTicketGroupAndAgent(group: Group, agent: Agent, ticket: Ticket) {
        val tempTicketList = getTicketListLiveData().value?.toMutableList()
        val pos = tempTicketList?.indexOfFirst { it.ticket.id == ticket.id } ?: -1
        if (pos != -1) {
            val uiState = (tempTicketList?.get(pos))?.ticket?.copy(
                agent = agent,
                group = group,
                readOnly = ticket.readOnly.unbox()
            )
            // If the item or its copy is null, the method returns without posting.
            tempTicketList?.set(pos, TicketListItemUiState(uiState ?: return))
            getTicketListLiveData().postValue(tempTicketList!!)
        }
    }

    open fun getTicketListLiveData(): MutableLiveData<List<TicketListItemUiState>> {
        return _ticketListLiveData
    }


    open fun getUiEventLiveData(): MutableLiveData<ErrorMessage> {
        return uiEventLiveData
    }

    /**
     * Runs on viewModelScope and reports through the callback. Only FdBackendException is routed
     * to onError.
     */
    open fun getSelectedFilterView(callBack: TicketViewsCallback) {
        viewModelScope.launch {
            try {
                val response = ticketViewsUseCase?.getSelectedFilterView()
                // The response is null when no use case is set; onViewsLoaded then gets a
                // Single that signals an error.
                callBack.onViewsLoaded(response?.let { Single.just(it) } ?: Single.error(NullPointerException()))
            } catch (e: FdBackendException) {
                callBack.onError(e)
            }
        }
    }

    /**
     * Positions are captured from the current list before the coroutine starts, so they refer to
     * the list as it was at call time.
     */
    open fun performBulkAssign(tickets: List<TicketListItemUiState>, updatedAgent: Agent) {
        val positionAndTickets = toPositionAndTickets(tickets).toMutableList()
        val ticketIds = extractTicketIds(positionAndTickets)
        viewModelScope.launch {
            try {
                val bulkResult = ticketActionUseCase.bulkAssign(ticketIds, updatedAgent.id)
                // Tickets the backend reports as failed are dropped from the update. The success
                // message is still posted when some tickets failed.
                bulkResult.data.failed.forEach { failedTicketData ->
                    positionAndTickets.firstOrNull { it.second.id.toLong() == failedTicketData.id }?.let {
                        positionAndTickets.remove(it)
                    }
                }
                updateAgentInTickets(positionAndTickets, updatedAgent)
                getUiEventLiveData().postValue(ErrorMessage.MessageId(R.string.ticket_assigned))
            } catch (e: FdBackendException) {
                getUiEventLiveData().postValue(CrashReporter.reportError(e))
            }
        }
    }

    // Updates the current list in place and publishes it again
    protected fun updateAgentInTickets(tickets: List<Pair<Int, Ticket>>, updatedAgent: Agent) {
        // If there is no list yet, it returns without posting anything.
        val tempTickets = getTicketListLiveData().value as MutableList<TicketListItemUiState>? ?: return
        if (tempTickets.isNotEmpty()) {
            tickets.forEach { pair ->
                val index = pair.first
                // Skips positions of -1, which come from tickets not found in the list, and
                // positions past the end of a list that has since shrunk.
                if (index >= 0 && index < tempTickets.size) {
                    tempTickets[index] = TicketListItemUiState(pair.second.copy(agent = updatedAgent))
                }
            }
        }
        // Posts the same list instance that was changed in place.
        getTicketListLiveData().postValue(getTicketListLiveData().value)
    }

    protected fun extractTicketIds(positionAndTickets: List<Pair<Int, Ticket>>): List<String> =
        positionAndTickets
            .map { it.second.id }

    protected fun toPositionAndTickets(tickets: List<TicketListItemUiState>): List<Pair<Int, Ticket>> =
        tickets.map {
            // indexOf matches by equality against the current list and gives -1 when the item is
            // not there.
            Pair<Int, Ticket>(getTicketListLiveData().value?.indexOf(it), it.ticket)
        }

    open fun getTicketList(encodedQueryHash: String): Single<TicketList> =
        ticketController?.getTicketList(encodedQueryHash, viewModelScope) ?: Single.just(TicketList())


    /**
     * Emits the views once the use case has loaded them; a backend error goes to the Single's
     * error path.
     */
    open fun getTicketViews(): Single<Map<ViewType, List<TicketFilterView>>> =
        Single.create { emitter ->
            viewModelScope.launch {
                try {
                    val res = ticketViewsUseCase?.getTicketViews()
                    // A missing use case yields an empty map rather than an error.
                    emitter.onSuccess(res ?: emptyMap())
                } catch (e: FdBackendException) {
                    // tryOnError avoids throwing when the subscriber has already disposed.
                    emitter.tryOnError(e)
                }
            }
        }

    fun getTicketFilterCount(): Single<TicketFilterCountResponse> {
        val baseUrlFormatted =
            domainUrlStore.getDomain().replace("https://", "")
                .replace("http://", "").trim().lowercase()
        return if (filterQuery == "") {
            fdClient.getTicketFilterCount()
        } else {
            ticketApi.getTicketCount("https://$baseUrlFormatted/api/_/tickets?only=count$filterQuery")
                .map { toFilterCountResponse(it) }
        }
    }

    companion object {
        /**
         * Copies only the count from the ticket API's response into the type returned by
         * fdClient's count call, so both branches emit the same type.
         */
        private fun toFilterCountResponse(ticketCountResponse: TicketCountResponse) =
            TicketFilterCountResponse(
                Meta(
                    ticketCountResponse.meta.count
                )
            )
    }
}
