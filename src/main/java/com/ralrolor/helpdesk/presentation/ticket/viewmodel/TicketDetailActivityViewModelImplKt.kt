/*
 * Keeps the ordered list of ticket requests the detail screen pages through, and supports removing
 * a ticket with undo. removeTicket records where the ticket sat, drops it from the list and posts
 * a TicketActionData carrying that position. scheduleUndoTimeout then runs the delete or spam on
 * the backend, and if the backend fails it posts the error and calls restoreTicket to put the
 * ticket back at the recorded position. Every change to ticketRequests goes through
 * setTicketRequests so observers of ticketRequestsLiveData see it, except when filterEnabled,
 * where restoreTicket hands the ids to the controller instead.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.threads.model.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.errors.ErrorMessage
import io.reactivex.Single
import livedata.SingleLiveEvent

abstract class TicketDetailActivityViewModelImplKt(context: Context,
                                                   controller: TicketController,
                                                   private val ticketActionUseCase: TicketActionUseCase) :
    DisposableViewModel(), ThreadDetailSource {

    private val appContext: Context = context

    var remoteController: TicketController?= null
        set(value) {
            field = value
        }

    protected val ticketController: TicketController = controller

    /**
     * Comes from the application rather than viewModelScope, so the backend action launched by
     * scheduleUndoTimeout is not tied to this view model's scope.
     */
    private val appScope = (context.applicationContext as FdApplication).appScope

    open val ticketRequestsLiveData = MutableLiveData<List<TicketDetailViewModel.TicketRequest>>()

    /**
     * Position of the ticket to select; restoreTicket posts the index where it reinserted a
     * ticket.
     */
    protected var selectedPositionLiveData = MutableLiveData<Int>()

    // Assigned only through setTicketRequests, which also posts the list; a generated setter
    // would clash with it on the JVM.
    protected var ticketRequests: MutableList<TicketDetailViewModel.TicketRequest> =
        ArrayList()
        private set

    /**
     * When true, restoreTicket updates the controller's ids and filter count instead of reposting
     * the list.
     */
    protected var filterEnabled = false

    open val undoActionLiveData: MutableLiveData<TicketActionData> = SingleLiveEvent()

    override val detailState: MutableLiveData<ErrorMessage> =
        SingleLiveEvent()

    /**
     * Returns null while remoteController has not been set.
     */
    open fun fetchTicketList(encodedPath: String): Single<TicketList>? =
        remoteController?.getTicketList(encodedPath, viewModelScope)

    open fun setTicketRequests(items: MutableList<TicketDetailViewModel.TicketRequest>) {
        ticketRequests = items
        ticketRequestsLiveData.postValue(ticketRequests)
    }

    open fun restoreTicket(prevState: Pair<Int, Ticket>) {
        // A position of -1 means the ticket was not in the list; it goes back at the top.
        val index = if (prevState.first == -1) 0 else prevState.first.coerceAtMost(ticketRequests.size)

        // Always reinserted as a TicketFromId built from the ticket's id, whatever request type it
        // was removed as.
        ticketRequests.add(index, TicketDetailViewModel.TicketRequest.TicketFromId(prevState.second.id))
        if (filterEnabled) {
            ticketController.setTicketIds(ticketRequests.extractRequestIds())
            ticketController.incrementFilterCount(1)
        } else {
            setTicketRequests(ticketRequests)
        }
        selectedPositionLiveData.postValue(index)
    }

    // Runs the action on the backend; if it fails, the error is posted and the ticket restored.
    open fun scheduleUndoTimeout(action: Action, prevState: Pair<Int, Ticket>) {
        appScope.launch {
            try {
                val ticketId = prevState.second.id
                // Only FdBackendException is caught below, so this IllegalArgumentException does
                // not trigger the restore path.
                when (action) {
                    Action.DELETE -> ticketActionUseCase.delete(ticketId)
                    Action.SPAM -> ticketActionUseCase.spam(ticketId)
                    else -> throw IllegalArgumentException("Action $action doesn't support undo operation")
                }
            } catch (e: FdBackendException) {
                // Posts the error and restores the ticket on the main dispatcher, since
                // restoreTicket changes ticketRequests.
                withContext(Dispatchers.Main) {
                    detailState.postValue(CrashReporter.reportError(e))
                    restoreTicket(prevState)
                }
            }
        }
    }

    override fun removeTicket(undoConfirmation: UndoConfirmation) {
        val ticket = undoConfirmation.ticket
        val action = undoConfirmation.action
        val messageId = undoConfirmation.messageId
        // Taken before the removal so undo can reinsert at the same place; it is -1 if the ticket
        // is not in the list, which restoreTicket turns into 0.
        val currTicketPosition = ticketRequests.indexOfFirst { it.ticketId == ticket.id }
        ticketRequests.removeAll { it.ticketId == ticket.id }
        setTicketRequests(ticketRequests)
        // Only DELETE and SPAM produce undo data; any other action just removes the ticket from
        // the list.
        if (action == Action.DELETE || action == Action.SPAM) {
            undoActionLiveData.postValue(TicketActionData(action, messageId, Pair(currTicketPosition, ticket)))
        }
    }
}
