/*
 * Shows a paginated list of customers whose data comes from CustomerListViewModel, with single-tap
 * detail, multi-select bulk actions, pull-to-refresh and phone calling. onLoggedInCreated reads
 * the fragment arguments, injects the fields and builds the view model. onCreateView reads both,
 * so it must run afterwards. View-model LiveData is copied into the injected state objects that
 * the layout binds to. EventBus subscriptions, active only between onStart and onStop, handle
 * dialer requests, bulk results, view reloads, delete confirmation and the undo snackbar. The
 * contact-selection flag changes the title, what the error view does, and the extras passed to the
 * search and contact-form screens.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.SnackbarHelper
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.forms.ContactEditForm
import com.ralrolor.helpdesk.forms.ContactFormActivity
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.common.PaginationHandler
import com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler
import com.ralrolor.helpdesk.presentation.customer.OperateCustomersInBulk
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenDrawer
import com.ralrolor.helpdesk.presentation.customer.OperateCustomersInBulk.CustomerBulkOperation
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerListViewModel
import com.ralrolor.helpdesk.search.SearchActivity
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.ui.common.list.adapter.FDMultiSelectBaseAdapter
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.getStringResourceForFilterName
import com.dorvalin.ralrolor.backend.search.SearchType
import com.dorvalin.ui.showToast
import com.google.android.material.snackbar.Snackbar
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState
import com.ralrolor.helpdesk.databinding.FragmentCustomerListBinding
import app.di3.CustomerListModule
import app.ui2.FreshcallerDialer
import dialog.AlertDialogBuilder
import com.bralelio.errors.ErrorUiState
import app.customer.events.PhoneNumberEvent
import app.customer.events.PhoneNumberListEvent
import com.ralrolor.helpdesk.presentation.customer.ReloadCustomerListForSelectedView
import com.ralrolor.helpdesk.presentation.customer.ResetCustomerListPage
import app.customer.events.ShowCustomerActionUndoConfirmation
import app.customer.events.ShowConfirmationForCustomerDelete
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ticket.state.ClearSelectionEvent

/**
 * Implementing RetryHandler lets the error UI's retry action reach viewModel.retry(). The fragment
 * itself is also passed twice into CustomerListModule.
 */
class CustomerListFragment : LoggedInBaseFragment(), com.bralelio.errors.ErrorUiState.RetryHandler {

    /**
     * Only used in onLoggedInCreated, so it must be injected before the view model is built.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var adapter: CustomerListAdapter
    /**
     * A single object bound as binding.state. The view-model observers write into it instead of
     * into views.
     */
    @Inject
    lateinit var state: HomeCustomerListUiState
    /**
     * Bound as binding.progress and switched by the view model's progress LiveData.
     */
    @Inject
    lateinit var progressState: ObservableFlag
    @Inject
    lateinit var errorState: ErrorUiState
    /**
     * Used both to post events and to deliver the subscriber methods below, which run only while
     * registered.
     */
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var userAbilities: UserAbilities
    /**
     * A lateinit field assigned in onLoggedInCreated. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CustomerListViewModel
    /**
     * Set from the same argument as isContactSelection. This one only decides the title in the
     * filter-name observer.
     */
    private var isContactSelectionFlow: Boolean = false
    /**
     * Nullable. It is turned into an empty string with orEmpty before it goes to search or the
     * contact form.
     */
    private var additionalPhoneNumber: String? = null
    /**
     * Chooses the error-view behaviour and is passed to SearchActivity, ContactFormActivity and
     * CustomerListModule.
     */
    private var isContactSelection: Boolean = false

    private fun setupBinding(binding: FragmentCustomerListBinding) {
        binding.state = state
        binding.progress = progressState
        binding.errorState = errorState
        // the drawer icon opens the drawer of contact views, as the ticket list's does (HomeActivity.openDrawer)
        binding.handler = object : CustomerListEventsHandler {
            override fun onFilterViewClicked() = eventBus.post(OpenDrawer())
        }
        binding.list.adapter = adapter
        // Adds a second, position-based page trigger next to the binding's PaginationHandler.
        binding.list.attachScrollListener()
        // the binding's own scroll listener asks the view model too (a null handler fails at the list's end)
        binding.paginationHandler = PaginationHandler { viewModel.refresh() }
        // Pull-to-refresh calls resetAndReload, the same call reloadList makes after a view
        // change, not refresh.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.resetAndReload() }
        // In the selection flow a tap leaves through the host activity's back press. Otherwise the
        // view model decides the navigation.
        binding.errorView.setOnClickListener {
            if (isContactSelection) {
                activity?.onBackPressed()
            } else {
                viewModel.navigateBack()
            }
        }
        // Opens customer search with two empty strings, carrying the selection flag and the phone
        // number.
        binding.emptyView.setOnClickListener {
            startActivity(
                SearchActivity.createIntent(
                    requireContext(), "", "", SearchType.CUSTOMER, isContactSelection,
                    additionalPhoneNumber.orEmpty()
                )
            )
        }
    }

    private fun RecyclerView.attachScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    val position = it.findLastVisibleItemPosition()
                    // Pages hold 30 customers; reaching the end of the loaded pages requests more
                    if (position == viewModel.page * 30) {
                        viewModel.refresh()
                    }
                }
            }
        })
    }

    /**
     * The binding is kept only as a local, captured by the action-mode callbacks below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentCustomerListBinding>(inflater, R.layout.fragment_customer_list, container,
                false)
        setupBinding(binding)
        adapter.apply {
            // The view model receives both the adapter's pagination and its selection callbacks.
            setPaginationListener(viewModel)
            setSelectionListener(viewModel)
            setChoiceMode(1)
            setMultiChoiceListener(object : FDMultiSelectBaseAdapter.MultiChoiceListener {
                // Each check change retitles the action mode with the selected count, sends the
                // selection to the view model and turns off pull-to-refresh while items are
                // selected.
                override fun onItemCheckedStateChanged(mode: ActionMode, position: Int, checked: Boolean) {
                    mode.title = getString(R.string.ticket_bulk_selection_indicator_text, adapter.selectedCount)
                    viewModel.postStates(adapter.selectedItems)
                    binding.swipeRefreshLayout.isEnabled = false
                }

                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    // Swipe is disabled and every row is redrawn when multi-select starts.
                    adapter.disableSwipe()
                    adapter.notifyDataSetChanged()
                    return true
                }

                // Returning false reports that the menu was not changed.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                // Returning false leaves action items unhandled here.
                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    return false
                }

                // Posts ClearSelectionEvent and restores swipe and refresh immediately.
                // exitMultiSelect is posted to the list, so it runs after enableSwipe and
                // notifyDataSetChanged.
                override fun onDestroyActionMode(mode: ActionMode) {
                    eventBus.post(ClearSelectionEvent())
                    binding.swipeRefreshLayout.isEnabled = true
                    binding.list.post {
                        adapter.exitMultiSelect()
                    }
                    adapter.enableSwipe()
                    adapter.notifyDataSetChanged()
                }
            })
        }
        viewModel.apply {
            progress.observe(viewLifecycleOwner) {
                progressState.setEnabled(it)
            }
            states.observe(viewLifecycleOwner) {
                // Items are cleared before each emission, so every new state replaces the list
                // instead of adding to it.
                adapter.clearItems()
                state.update(it)
            }
            nextPageLoading.observe(viewLifecycleOwner) {
                state.updateLoadMoreProgress(it)
            }
            allItemsLoaded.observe(viewLifecycleOwner) {
                state.updateAllTicketsLoaded(it)
            }
            currentFilterName.observe(viewLifecycleOwner) {
                // In the selection flow the title is fixed and the filter name is ignored.
                // through the state the layout binds the title to (state.filterName), so its binding keeps it
                if (isContactSelectionFlow) {
                    state.updateFilterName(getString(R.string.select_contact))
                } else {
                    // The filter name is mapped to a string resource id before being shown.
                    state.updateFilterName(getString(getStringResourceForFilterName(it)))
                }
            }
            errors.observe(viewLifecycleOwner) {
                errorState.update(it)
            }
            messageEvents.observe(viewLifecycleOwner) {
                // Each message is resolved against the current context into text and shown as a
                // toast.
                requireContext().showToast(it.resolve(requireContext()))
            }
            eligibleActionsData.observe(viewLifecycleOwner) {
                adapter.setActions(it)
            }
            getSingleSelectEvent().observe(viewLifecycleOwner) {
                // A single selection opens the customer detail screen for the emitted value.
                startActivity(CustomerDetailActivity.createIntent(requireContext(), it))
            }
            getMultiSelectEvent().observe(viewLifecycleOwner) {
                // The emitted value and the phone number (or an empty string) become the form's
                // contents.
                val form = ContactEditForm(it, additionalPhoneNumber.orEmpty())
                // 1017: request code of the contact form result
                requireActivity().startActivityForResult(
                    ContactFormActivity.createIntent(
                        requireContext(), form,
                        isContactSelection
                    ), UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY
                )
            }
        }
        return binding.root
    }

    override fun onStop() {
        // Unregisters before super.onStop(), pairing with the registration in onStart.
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onClickRetry() {
        viewModel.retry()
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Keys must match those written by newInstance. Missing arguments give a null filter id
        // and false for the flag.
        val filterId = arguments?.getString("FILTER_ID")
        isContactSelectionFlow = arguments?.getBoolean("IS_CONTACT_SELECTION_FLOW") ?: false
        additionalPhoneNumber = arguments?.getString("ADDITIONAL_PHONE_NUMBER")
        // Both selection fields start equal and are not changed anywhere else in this class.
        isContactSelection = isContactSelectionFlow
        // Injection must finish before the view model is built from factory below.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.customerListInjector(
            CustomerListModule(
                filterId,
                isContactSelection, this, this
            )
        )?.inject(this)
        viewModel = ViewModelProvider(this, factory)[CustomerListViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFreshfoneRequest(event: PhoneNumberEvent) {
        // The unboxed flag picks callPhoneNumber. Otherwise dialPhoneNumber is used with the same
        // number.
        if (userAbilities.freshcallerEnabled.unbox()) {
            FreshcallerDialer.callPhoneNumber(event.phoneNumber, requireContext())
        } else {
            FreshcallerDialer.dialPhoneNumber(event.phoneNumber, requireContext())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnCallClickedAction(event: PhoneNumberListEvent) {
        // The sheet's callback gets an index into choices, so the list order must match what the
        // sheet shows.
        val choices = event.phoneNumbers.map { it.value }
        val emailBottomSheet = EmailBottomSheet.newInstance(getString(R.string.choose_phone_number), choices) { which ->
            if (userAbilities.freshcallerEnabled.unbox()) {
                FreshcallerDialer.callPhoneNumber(choices[which], requireContext())
            } else {
                FreshcallerDialer.dialPhoneNumber(choices[which], requireContext())
            }
        }
        // The sheet is shown through the child fragment manager under a fixed tag.
        DisplayHelpers.showDialogIfAbsent(emailBottomSheet, childFragmentManager, "CustomerDetailActivity")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun performCustomerActions(event: OperateCustomersInBulk) {
        // The action mode is finished first, so selection UI closes before the list changes.
        // Operations other than the three listed are ignored.
        adapter.finishActionMode()
        when (event.action) {
            CustomerBulkOperation.DELETE -> viewModel.onCustomersDeleted(event.customers)
            CustomerBulkOperation.RESTORE -> viewModel.onCustomersRestored(event.customers)
            CustomerBulkOperation.UNBLOCK -> viewModel.onCustomersUnblocked(event.customers)
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadList(event: ReloadCustomerListForSelectedView) {
        // The name is set before the reload so the title observer gets the new view.
        viewModel.setCurrentFilterName(event.viewName)
        viewModel.resetAndReload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetTicketListPage(event: ResetCustomerListPage) {
        // Only clears the adapter's selection; no reload happens.
        adapter.clearSelection()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDeleteCustomerConfirmation(event: ShowConfirmationForCustomerDelete) {
        // The "yes" label is on the negative button and triggers confirmDelete. The "no" label on
        // the positive button only cancels.
        AlertDialogBuilder(requireContext(), R.style.DualActionDialog)
            .withTitle(getString(event.message))
            .withNegativeButtonRes(R.string.yes) { _, _ ->
                viewModel.confirmDelete(event.customers)
            }
            .withPositiveButtonRes(R.string.no) { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showUndoConfirmation(event: ShowCustomerActionUndoConfirmation) {
        // The snackbar is anchored on the fragment's root view, so this needs the view to exist.
        with(requireView()) {
            SnackbarHelper(
                this,
                requireContext().resources.getQuantityString(
                    R.plurals.customer_deleted,
                    event.positionsAndCustomers.size,
                    event.positionsAndCustomers.size
                ),
                getString(R.string.undo),
                { viewModel.reinsertCustomers(event.positionsAndCustomers) },
                { dismissEvent -> if (dismissEvent != Snackbar.Callback.DISMISS_EVENT_ACTION) viewModel.undoAction(event.action, event.positionsAndCustomers) })
        }.show()
    }

    companion object {
        /**
         * Stores the three values under the keys read back in onLoggedInCreated. The phone number
         * may be null.
         */
        fun newInstance(
            filterId: String,
            isContactSelectionFlow: Boolean,
            addtionalPhoneNumber: String?
        ): Fragment = CustomerListFragment().apply {
            arguments = Bundle().apply {
                putString("FILTER_ID", filterId)
                putBoolean("IS_CONTACT_SELECTION_FLOW", isContactSelectionFlow)
                putString("ADDITIONAL_PHONE_NUMBER", addtionalPhoneNumber)
            }
        }
    }
}
