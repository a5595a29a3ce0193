/*
 * Declares what the ticket detail view model exposes: LiveData streams of ticket, conversation,
 * action bar and error state for the screen to observe, plus the user actions it handles. The
 * nested TicketRequest describes how to load one ticket's details and is Parcelable so a request
 * list can be written to a Parcel and read back. TicketFromId loads a ticket by its own id, while
 * TicketFromChild first looks up the child's prime association ticket and then loads that one.
 * Code matching requests by ticketId sees null for a TicketFromChild until its details have been
 * fetched.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.events.OpenConversationForward
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import app.settings.TicketActionListener
import app.ticket.state.GoToResponseEvent
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenConversationReplyToForward
import app.ticketdetail.AgentActionPermissions
import app.ticketdetail.EpoxyHandler
import app.ticketdetail.TicketDetailActionBarUiState
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailListViewUiState
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.marketplace.MarketplaceLauncher
import com.ralrolor.helpdesk.presentation.ticket.TicketDetailEpoxyController
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketDetailsResponse
import com.dorvalin.threads.model.Action
import ticket.detail.TicketDetailModel

interface TicketDetailViewModel : EpoxyHandler, TicketActionListener, TicketDetailEpoxyController.TicketDetailCallbacks, MarketplaceLauncher {
    val ticketDetailModel: LiveData<TicketDetailModel>
    fun setTicketDetailModel(model: TicketDetailModel)
    val conversationUiState: LiveData<TicketDetailConversationUIState>
    val listViewUiState: LiveData<TicketDetailListViewUiState>
    val ticketDisplayName: LiveData<String?>
    val loadingState: LiveData<Boolean>
    val errorState: LiveData<FdError>
    val ticketData: MutableLiveData<Ticket?>
    val ticketLiveData: LiveData<Ticket>
    val agentActionPermissions: LiveData<AgentActionPermissions>
    val openConversationForward: LiveData<OpenConversationForward>
    val availableActions: LiveData<List<Action>>
    val ticketSubject: LiveData<String>
    val actionBarUiState: LiveData<TicketDetailActionBarUiState>
    sealed class TicketRequest : Parcelable {
        abstract val ticketId: String?
        
        class TicketFromId(override val ticketId: String?): TicketRequest() {
            companion object CREATOR : Parcelable.Creator<TicketFromId> {
                /**
                 * Reads back the single string writeToParcel wrote, so both must stay in the same
                 * order.
                 */
                override fun createFromParcel(parcel: Parcel): TicketFromId {
                    val ticketId = parcel.readString()
                    return TicketFromId(ticketId)
                }
        
                override fun newArray(size: Int): Array<TicketFromId?> = arrayOfNulls(size)
            }

            override suspend fun fetchTicketDetails(client: FdClient): TicketDetailsResponse =
                client.getTicketDetails(ticketId!!)
    
            override fun describeContents() = 0
    
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(ticketId)
            }
        }
        
        // Stands for a ticket known only by a child ticket's id; the ticket actually shown is the
        // prime ticket it resolves to.
        class TicketFromChild(private val childTicketId: String): TicketRequest() {
            companion object CREATOR : Parcelable.Creator<TicketFromChild> {
                override fun createFromParcel(parcel: Parcel): TicketFromChild {
                    val ticketId = parcel.readString()
                    // The child id is non-null, so a parcel holding a null string makes this
                    // throw.
                    return TicketFromChild(ticketId!!)
                }
    
                override fun newArray(size: Int): Array<TicketFromChild?> = arrayOfNulls(size)
            }
            
            // Id of the prime ticket, known only once fetchTicketDetails has resolved it.
            private var resolvedTicketId: String? = null
    
            /**
             * Reports the prime ticket's id, not childTicketId, and stays null until
             * fetchTicketDetails has run.
             */
            override val ticketId: String?
                get() = resolvedTicketId
            
            /**
             * Makes two calls: for child C whose prime is P, it stores P as the resolved id and
             * returns P's details, so ticketId becomes P.
             */
            override suspend fun fetchTicketDetails(client: FdClient) =
                client.getPrimeAssociationTicket(childTicketId).run {
                    setResolvedTicketId(id)
                    client.getTicketDetails(id)
                }
    
            fun setResolvedTicketId(id: String?) {
                resolvedTicketId = id
            }
    
            override fun describeContents() = 0
    
            /**
             * The resolved prime id is not parcelled, so an instance rebuilt from a Parcel reports
             * a null ticketId until it is fetched again.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(childTicketId)
            }
        }
        
        // Each request kind decides how to load details through the given client; the call
        // suspends until they arrive.
        abstract suspend fun fetchTicketDetails(client: FdClient): TicketDetailsResponse
    }
    
    val openReplyToForward: LiveData<OpenConversationReplyToForward>
    val goToResponseEvent: LiveData<GoToResponseEvent>
    val readOnlyState: LiveData<Boolean>
    /**
     * Mutable so implementations post error messages through it, as the undo path does when a
     * backend action fails.
     */
    val detailState: MutableLiveData<ErrorMessage>
    val undoConfirmation: LiveData<UndoConfirmation>
    val actionsAndAgents: LiveData<Triple<List<Action>, List<Agent>, String>>
    val launchThreadDetail: LiveData<LaunchThreadDetail>
    fun clear()
    fun applyTicketIds(ids: List<String?>)
    fun setTicket(ticket: Ticket)
    fun refreshTicket()
    fun updateConversation(conversation: TicketDetailConversationUIState)
    fun retryLoad()
    fun onTicketLoaded(ticket: Ticket)
    fun onMoreOptionsClicked()
    override fun onConversationOptionSelected(action: Action, conversation: TicketDetailConversationUIState)
    fun saveDraft()
    fun loadMoreConversations()
    fun currentTicketId(): String?
    fun onReplyClicked()
    fun onForwardClicked()
    fun assignTicket(group: Group?, assignee: Agent?, ticket: Ticket)
    fun onDeleteClicked()
    fun onMarkAsSpam()
    fun setStatus(status: Status)
    fun setPriority(priority: Priority)
    fun onWatchChanged(ticket: Ticket, enable: Boolean)
    fun onAddNote()
    fun currentTicket(): Ticket
    fun onAddReplyClicked()
    fun currentSubject(): String?
    fun onBackPressed()
    val ticketStatusInfo: LiveData<Triple<String?, Status, TicketType>>
    val ticketIdText: LiveData<String?>
}
