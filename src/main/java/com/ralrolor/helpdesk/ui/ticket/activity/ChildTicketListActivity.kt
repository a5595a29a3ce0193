/*
 * Shows the child tickets or service tasks of one ticket, chosen by the ChildType passed in the
 * launch intent. setupContent reads the intent extras and injects dependencies through a
 * per-screen module. It then creates the view model, wires LiveData observers to the adapter and
 * the observable UI state, and binds those states to the layout. The observers flatten the
 * sectioned ticket list, and that flat list also backs navigation to ticket details. Returning
 * from the detail or create screens triggers a refresh, and a header click opens a create form
 * unless the parent ticket is read-only.
 */
package com.ralrolor.helpdesk.ui.ticket.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.forms.ChildTicketForm
import com.ralrolor.helpdesk.forms.FormType
import com.ralrolor.helpdesk.forms.ServiceTaskForm
import com.ralrolor.helpdesk.forms.TicketFormActivity
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModelImpl
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.common.utils.unbox
import app.databinding.ConversationCardBaseBinding
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule
import com.bralelio.errors.ErrorUiState
import javax.inject.Inject
import app.settings.TicketListState2

/**
 * List of Child tickets displayed as Ticket List
 */
class ChildTicketListActivity : LoggedInBaseActivity(), ErrorUiState.RetryHandler,
    ChildTicketsAdapter.ChildTicketClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var errorUiState: ErrorUiState

    @Inject
    lateinit var adapter: ChildTicketsAdapter

    @Inject
    lateinit var progressUIState: ObservableFlag

    @Inject
    lateinit var childTicketListUiState: TicketListState2

    private lateinit var childTicketListViewModel: ChildTicketListViewModel

    private lateinit var binding: ConversationCardBaseBinding

    /**
     * Holds the flattened tickets from the latest section emission. onChildTicketClicked uses it
     * as the list to page through and to find the clicked index, so it stays unset until the first
     * emission.
     */
    private lateinit var listOfChildTicket: List<Ticket>

    private val emptyState = ObservableBoolean()
    private val readOnly = ObservableBoolean()
    private val refreshing = ObservableBoolean()

    private lateinit var ticketID: String
    private lateinit var ticket: Ticket
    private lateinit var type: ChildTicketListViewModel.ChildType

    companion object {

        /**
         * Creates the intent that opens the child ticket list of a ticket.
         */
        fun newIntent(
            context: Context,
            ticketID: String,
            ticket: Ticket,
            type: ChildTicketListViewModel.ChildType
        ): Intent {
            // These keys must match the ones read in setupContent, where ticket and type are read
            // back as Parcelables.
            return Intent(context, ChildTicketListActivity::class.java).apply {
                putExtra("TICKET_ID", ticketID)
                putExtra("TICKET", ticket)
                putExtra("TYPE", type)
            }
        }
    }

    override fun onClickRetry() {
        childTicketListViewModel.refresh()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Parameters required for child ticket list
        ticketID = intent.getStringExtra("TICKET_ID")!!
        ticket = intent.getParcelableExtra("TICKET")!!
        type = intent.getParcelableExtra("TYPE")!!
        readOnly.set(ticket.readOnly.unbox())
        // create instance for child ticket injection
        FdApplication.from(this)
            .getLoggedInComponent()
            ?.childTicketListInjector(ChildTicketListModule(ticketID, type, this))
            ?.inject(this)

        // Runs after injection because the factory, adapter and UI state fields are only set by
        // inject.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_of_child_ticket)
        childTicketListViewModel =
            ViewModelProvider(this, factory).get(ChildTicketListViewModelImpl::class.java)
        binding.setLifecycleOwner(this)
        // The observers and the binding both need the view model created just above.
        setupObservers()
        setupBinding()
        binding.mStatusView.text = getString(type.titleRes)
        setupHeader(ticket.readOnly.unbox())
    }

    private fun setupHeader(readOnly: Boolean) {
        binding.mSenderView.text = getString(type.emptyMessageRes)
        binding.mSubjectView.text = getString(type.addHintRes)
        // The subject view carries the add hint, so hiding it removes the add prompt for read-only
        // tickets.
        if (readOnly)
            binding.mSubjectView.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1019: ticket form, 1020: child ticket detail
        if (resultCode == Activity.RESULT_OK && (requestCode == UiConstants.REQUEST_CODE_OPEN_TICKET_DETAIL_PAGE || requestCode == UiConstants.REQUEST_CODE_OPEN_CREATE_SERVICE_TASK)) {
            // Refreshes for either request code on RESULT_OK. The detail page also refreshes on
            // any other result, so returning from it always reloads, while a cancelled create form
            // does not.
            childTicketListViewModel.refresh()
        } else if (requestCode == UiConstants.REQUEST_CODE_OPEN_TICKET_DETAIL_PAGE)
            childTicketListViewModel.refresh()
    }

    private fun setupObservers() {
        UiUtils.observeLiveData(childTicketListViewModel.ticketSections, this) { ticketList ->
            adapter.setChildTicketListener(this)
            adapter.submitTickets(ticketList)

            // Sections are flattened in order: sections [t1, t2] and [t3] give [t1, t2, t3], so a
            // click on t3 maps to index 2.
            val allTickets = ArrayList<Ticket>()
            for (section in ticketList) {
                allTickets.addAll(section.tickets)
            }
            emptyState.set(allTickets.isEmpty())
            childTicketListUiState.replaceTickets(allTickets)
            listOfChildTicket = allTickets
        }

        UiUtils.observeLiveData(childTicketListViewModel.error, this) { error ->
            errorUiState.update(error)
        }

        UiUtils.observeLiveData(childTicketListViewModel.canCreate, this) { canCreate ->
            refreshing.set(canCreate)
        }

        UiUtils.observeLiveData(childTicketListViewModel.isFetching, this) { isLoading ->
            if (!isLoading && childTicketListUiState.emptyStateVisible.get() == false) {
                childTicketListUiState.setEmptyStateVisible(true)
            }
            progressUIState.setEnabled(isLoading)
        }

        UiUtils.observeLiveData(childTicketListViewModel.isError, this) { isError ->
            // The binding shows its error view from this flag.
            childTicketListUiState.setLoading(isError)
        }

        UiUtils.observeLiveData(childTicketListViewModel.childCount, this) { count ->
            childTicketListUiState.setTotalCount(count)
        }
    }

    private fun setupBinding() {
        // The binding variables receive states whose names differ: emptyState goes to isLoading,
        // errorUiState to replyBar, readOnly to isEditing, refreshing (fed by canCreate) to
        // isExpanded, and progressUIState to user.
        binding.setIsLoading(emptyState)
        binding.mMessageList.setHasFixedSize(true)
        binding.mMessageList.setAdapter(adapter)
        binding.setReplyBar(errorUiState)
        binding.setIsEditing(readOnly)
        binding.setIsExpanded(refreshing)
        binding.setConversation(childTicketListUiState)
        binding.setUser(progressUIState)
        binding.mSwipeRefresh.setOnRefreshListener {
            // The spinner is cleared as soon as refresh() returns, not when data arrives; loading
            // is shown through progressUIState, which follows isFetching.
            binding.mSwipeRefresh.isRefreshing = true
            childTicketListViewModel.refresh()
            binding.mSwipeRefresh.isRefreshing = false
        }
    }

    override fun onChildTicketClicked(ticket: Ticket) {
        // indexOf returns the position of the first equal ticket, or -1 if the ticket is not in
        // the list.
        val ticketDetailIntent = TicketDetailActivityKt.newIntentForTickets(
            this,
            listOfChildTicket,
            listOfChildTicket.indexOf(ticket)
        )
        startActivityForResult(
            ticketDetailIntent,
            UiConstants.REQUEST_CODE_OPEN_TICKET_DETAIL_PAGE
        )
    }

    private fun createForm(): FormType<Ticket> {
        // The when has no else, so every ChildType subtype needs a branch here.
        return when (type) {
            is ChildTicketListViewModel.ChildType.ChildTicket -> ChildTicketForm(ticket)
            is ChildTicketListViewModel.ChildType.ChildServiceTask -> ServiceTaskForm(ticket)
        }
    }

    override fun onStart() {
        // Listeners are set in onStart and cleared in onStop, so taps only act while the activity
        // is started.
        bindClickListeners()
        super.onStart()
    }

    override fun onStop() {
        binding.mBodyLayout.setOnClickListener(null)
        binding.mHeaderLayout.setOnClickListener(null)
        super.onStop()
    }

    private fun bindClickListeners() {
        binding.mBodyLayout.setOnClickListener {
            onBackPressed()
        }
        binding.mHeaderLayout.setOnClickListener {
            // The form's result comes back with REQUEST_CODE_OPEN_CREATE_SERVICE_TASK and
            // refreshes the list only on RESULT_OK.
            if (!readOnly.get()) startActivityForResult(
                TicketFormActivity.newIntent(this,
                    ticket, createForm()),
                UiConstants.REQUEST_CODE_OPEN_CREATE_SERVICE_TASK
            )
        }
    }
}
