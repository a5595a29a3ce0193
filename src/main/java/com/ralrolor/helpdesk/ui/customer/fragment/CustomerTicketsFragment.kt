/*
 * Shows a customer's or company's tickets as a paged list, with injected state, progress and error
 * objects bound to the layout. The view model drives paging: the endless scroll listener, the
 * binding's pagination handler, retry and onRetry all call its refresh. Its LiveData streams
 * update the list state, first-page and next-page progress, the end-of-list flag and the error. A
 * ticket selection arrives as a sticky TicketBatch on the EventBus while the fragment is started.
 * The injected AgentType then decides how the details are opened.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.databinding.FragmentCustomerTicketsBinding
import app.di3.CustomerTicketsModule
import com.bralelio.errors.ErrorUiState
import logging.Logger
import com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener
import app.ticket.state.TicketBatch
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.RefreshListener
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.AbstractContactTicketListViewModel
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.common.PaginationHandler
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragmentDirections
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.Ticket
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerTicketsFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler, RefreshListener {
    @Inject
    lateinit var state: HomeCustomerTicketsListUiState

    @Inject
    lateinit var adapter: CustomerTicketsAdapter

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var progressState: ObservableFlag

    @Inject
    lateinit var errorState: ErrorUiState

    @Inject
    lateinit var agentType: AgentType


    private lateinit var viewModel: AbstractContactTicketListViewModel

    private var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) = run {
        val binding: FragmentCustomerTicketsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_customer_tickets,
            group,
            false
        )

        // The view model also handles item clicks, so viewModel must already be set by
        // onLoggedInCreated.
        adapter.setItemClickHandler(viewModel)
        binding.state = state
        binding.list.adapter = adapter
        attachScrollListener(binding.list)
        // the binding's own scroll listener asks the view model too (a null handler fails at the list's end)
        binding.paginationHandler = PaginationHandler { viewModel.refresh() }
        binding.errorState = errorState
        binding.progress = progressState

        // A null progress value is only logged, and the flag keeps its previous value.
        viewModel.getFirstPageLoading().observe(viewLifecycleOwner, { progress ->
            if (progress == null) {
                Logger.info("Progress is null. Cannot set progress")
            } else {
                progressState.setEnabled(progress)
            }
        })

        viewModel.getTickets().observe(viewLifecycleOwner, { tickets ->
            state.update(tickets)
        })
        // Next-page progress and end-of-list go to the list state instead of the shared progress
        // flag, which reflects first-page loading only.
        viewModel.getNextPageLoading().observe(viewLifecycleOwner, state::updateLoadMoreProgress)
        viewModel.getEndOfList().observe(viewLifecycleOwner, state::updateAllTicketsLoaded)
        viewModel.getLoadingState().observe(viewLifecycleOwner, { error -> errorState.update(error) })

        binding.root
    }

    private fun attachScrollListener(view: RecyclerView) {
        // The cast below fails if the list's layout manager is not a LinearLayoutManager,
        // including when none is set.
        val layoutManager = view.layoutManager
        // The view model's refresh asks for the next page; it decides which page that is.
        val scrollListener = EndlessScrollListener(layoutManager as LinearLayoutManager).apply {
            setCallback { viewModel.refresh() }
        }
        view.addOnScrollListener(scrollListener)
        // The listener is also stored as a view tag under R.string.endlessScrollListener, so it
        // can be looked up from the RecyclerView.
        view.setTag(R.string.endlessScrollListener, scrollListener)
    }

    override fun onClickRetry() = onRetry()

    /**
     * A retry from the error state and onRetry from a RefreshListener caller both just ask the
     * view model for data again.
     */
    override fun onRetry() {
        viewModel.refresh()
    }

    override fun onStart() {
        // EventBus keeps sticky events after delivering them, so each registration here delivers
        // the last posted TicketBatch again.
        eventBus.register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no NavController is found, navController stays null and the field-agent branch below
        // does nothing, because navigate is called through ?.
        navController = UiUtils.findNavController(view)
        if (agentType === AgentType.FIELD_AGENT) {
            setupToolbar()
        }
    }

    /** A field agent reaches this list inside the task flow: the host's bar gets its back arrow. */
    private fun setupToolbar() {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun openTicketDetails(batch: TicketBatch) {
        // Field agents stay in the navigation graph with a single task. Support agents open a
        // separate activity with the whole batch. Any other agent type ignores the event.
        when (agentType) {
            AgentType.FIELD_AGENT -> {
                // Only the ticket at index batch.count is used, and it must be a Ticket. For
                // tickets [a, b, c] and count 1, the task is built from b's id and passed as a
                // one-element array with selected index 0.
                val task = ServiceTask.buildServiceTask((batch.tickets[batch.count] as Ticket).id)

                navController?.navigate(
                    CustomerDetailFragmentDirections.actionCustomerToDetail()
                        .setTaskArray(arrayOf(task))
                        .setSelectedTaskIndex(0)
                )
            }

            AgentType.SUPPORT_AGENT -> {
                // Here the full ticket list goes to the detail activity, with count as the
                // starting position.
                requireContext().also { context ->
                    context.startActivity(
                        TicketDetailActivityKt.newIntentForTickets(
                            requireContext(),
                            batch.tickets,
                            batch.count
                        )
                    )
                }
            }

            else -> {}
        }
    }

    override fun onLoggedInCreated(bundle: Bundle?) {
        // If the component is null, nothing is injected and later lateinit reads throw. If the
        // arguments are null, a null module is passed to customerTicketsInjector.
        requireContext().let { context ->
            FdApplication.getInstance(context).getLoggedInComponent()?.let { component ->
                arguments?.let { bundle ->
                    val customer = bundle.getString(KEY_CUSTOMER)
                    // A missing flag reads as false and a missing id as null; both go to the
                    // module unchanged.
                    val isForCompany = bundle.getBoolean(KEY_IS_COMPANY)
                    CustomerTicketsModule(this.context, customer, this, this, isForCompany)
                }.let(component::customerTicketsInjector)?.inject(this)
            }
        }

        // onCreateView reads viewModel, so this must run before the view is created.
        viewModel = ViewModelProvider(this, factory).get((AbstractContactTicketListViewModel::class.java))
    }

    companion object {
        private const val KEY_CUSTOMER = "extra_customer_id"
        private const val KEY_IS_COMPANY = "isForCompany"

        /**
         * onLoggedInCreated reads these two keys from the arguments.
         */
        fun newInstance(id: String, isForCompany: Boolean): Fragment = CustomerTicketsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CUSTOMER, id)
                putBoolean(KEY_IS_COMPANY, isForCompany)
            }
        }
    }

    override fun onRefresh() {
    }
}
