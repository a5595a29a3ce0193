/*
 * Builds the task list screen in lifecycle order: onLoggedInCreated injects the lateinit fields,
 * onCreateView binds the layout and wires the clicks, and onViewCreated fetches the view model and
 * observes its LiveData. Click lambdas set in onCreateView read viewModel only when they run,
 * after onViewCreated has assigned it. Data flows from the view model's LiveData into the bound
 * observable flags and into the Epoxy controller, and tasks keeps the latest list so a row index
 * can be turned back into a task. Outgoing navigation and incoming date filters use the event bus,
 * which is registered only between onStart and onStop.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.migration.AppMigration
import com.dorvalin.ui.components.ChoicesBottomSheet
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.ConnectionListener
import com.ralrolor.helpdesk.ConnectivityState
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.RefreshListener
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.databinding.FragmentServicetaskListBinding
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskListEpoxyController
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskListViewModel
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener
import com.ralrolor.helpdesk.ui.update.AppUpdate
import app.ui.dialNumber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralrolor.helpdesk.presentation.servicetask.SetSelectedDateFilter
import servicetask.factory.ServiceTaskListPresenterModule
import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskDetail
import com.ralrolor.helpdesk.forms.IndependentServiceTaskForm
import com.dorvalin.ralrolor.backend.Status
import taskevents.TaskCreateEvent

/**
 * Tags let childFragmentManager and the dialog helper find a sheet or progress dialog that is
 * already showing.
 */
private const val STATUS_BOTTOM_SHEET_TAG = "STATUS_BOTTOM_SHEET_TAG"
private const val FSM_FILTER_BOTTOM_SHEET_TAG = "FSM_FILTER_BOTTOM_SHEET_TAG"
private const val SERVICE_TASK_LIST_FRAGMENT_TAG_PROGRESS_DIALOG = "FDProgressDialogFragment"

/**
 * The field agent's task list, the start screen of the field-service home: pages of tasks from
 * ServiceTaskListViewModel shown through ServiceTaskListEpoxyController, with the view, date and
 * status filters, pick-up, call and location actions. Navigation goes through the event bus to
 * ServiceTaskHomeFragment.
 */
class ServiceTaskListFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler, TaskClickListener,
    PhoneClickListener, LocationClickListener, ServiceTaskPickUpListener, RefreshListener {

    /**
     * Retry from the list footer (error row, all-loaded row).
     */
    interface RetryHandler {
        fun onClickRetry()
    }

    // Filled by ServiceTaskListFragmentInjector.
    lateinit var eventBus: EventBus
    /**
     * Used once in onViewCreated to create ServiceTaskListViewModel scoped to this fragment.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Bound to the layout and updated from loadingIndicator.
     */
    lateinit var progressUiState: ObservableFlag
    lateinit var errorUiState: ErrorUiState
    lateinit var appUpdate: AppUpdate
    lateinit var periodicSyncHelper: ConnectionListener
    lateinit var userSettingUiState: UserSettingUiState
    lateinit var userAbilities: UserAbilities
    lateinit var agent: Agent
    lateinit var appMigration: AppMigration

    private lateinit var binding: FragmentServicetaskListBinding
    private lateinit var viewModel: ServiceTaskListViewModel
    private val controller = ServiceTaskListEpoxyController()
    /**
     * Bound flags that the layout reads; each observer below only sets them.
     */
    private val emptyListState = ObservableBoolean(false)
    /**
     * Starts true, and showConnectivity sets it from the connectivity state.
     */
    private val isConnected = ObservableBoolean(true)
    // The list starts on the "all_tickets" view (ServiceTaskControllerImpl's default), whose filters show.
    private val shouldShowFilter = ObservableBoolean(true)
    /**
     * A copy of the list last handed to the controller, so onClickTask can pass the whole list and
     * a row index that refers to it.
     */
    private var tasks: List<ServiceTask> = emptyList()

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Injection has to finish before onCreateView, which reads the injected UI states and the
        // event bus.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()
            ?.serviceTaskListInjector(ServiceTaskListPresenterModule(this))?.inject(this)
        // the session's offline sync (the 15-minute SyncTriggerWorker), as the ticket home's registerSession starts it
        periodicSyncHelper.onConnected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServicetaskListBinding.inflate(inflater, container, false)
        binding.settingData = userSettingUiState
        binding.progressViewState = progressUiState
        binding.errorState = errorUiState
        binding.emptyListState = emptyListState
        binding.isConnected = isConnected
        binding.shouldShowFilter = shouldShowFilter
        // The listeners are set before setController, so the first rows built already report
        // clicks here.
        controller.taskClickListener = this
        controller.phoneClickListener = this
        controller.locationClickListener = this
        controller.pickUpClickListener = this
        // A footer retry goes to reloadRequest, the same call as the scroll listener, whereas
        // swipe-refresh, the offline-empty retry and onClickRetry call reload.
        controller.retryHandler = object : RetryHandler {
            override fun onClickRetry() = viewModel.reloadRequest()
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.serviceTaskListRecycler.layoutManager = layoutManager
        binding.serviceTaskListRecycler.setController(controller)
        binding.serviceTaskListRecycler.addOnScrollListener(EndlessScrollListener(layoutManager).apply {
            setCallback { viewModel.reloadRequest() }
        })
        // The spinner is stopped in the loadingIndicator observer, not here.
        binding.serviceTaskListSwipeRefresh.setOnRefreshListener { viewModel.reload() }
        // The profile, notifications and search buttons only post a HomeActions value; the home
        // fragment acts on it.
        binding.serviceTaskProfile.setOnClickListener { eventBus.post(ServiceTaskHomeFragment.HomeActions.SETTINGS) }
        binding.serviceTaskNotifications.setOnClickListener { eventBus.post(ServiceTaskHomeFragment.HomeActions.NOTIFICATIONS) }
        binding.searchIcon.setOnClickListener { eventBus.post(ServiceTaskHomeFragment.HomeActions.SEARCH) }
        // The filter views arrive later through ticketFilterViews, and that observer opens the
        // picker.
        binding.serviceTaskListTitle.setOnClickListener { viewModel.loadServiceFilterList() }
        binding.dateFilterLayout.setOnClickListener {
            // no filter picked yet: the list shows today's tasks (ServiceTaskControllerImpl's default)
            eventBus.post(viewModel.dateFilter.value?.id ?: ServiceTaskDateFilter.SERVICE_TASK_TODAY)
        }
        binding.emptyViewOfflineRetry.root.setOnClickListener { viewModel.reload() }
        binding.statusFilterLayout.setOnClickListener { showStatusFilter() }
        binding.createServiceTask.setOnClickListener { createServiceTask(TaskCreateEvent(IndependentServiceTaskForm())) }
        // The menu option posts the view model's agentIdentity as the event, while the plain
        // button posts a new task form; both close the menu first.
        binding.createServiceTaskMenuOption.setOnClickListener { createServiceTask(viewModel.agentIdentity) }
        // the filters' default labels are bound now, before the view model's filters set them
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model belongs to the fragment, not the view, so it keeps listState when the
        // view is rebuilt; on a first creation listState is null and no reload happens here.
        viewModel = ViewModelProvider(this, factory)[ServiceTaskListViewModel::class.java]
        // back on the list (from a task or a form): the tasks as they are now
        if (viewModel.listState.value != null) viewModel.reload()
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a rebuilt view does not collect a second set.
        val owner = viewLifecycleOwner
        viewModel.listState.observe(owner) {
            // The list is cached before setData, so a click on a row that was just built indexes
            // into the same list.
            tasks = it.first
            controller.setData(it.first, it.second)
        }
        viewModel.emptyListVisible.observe(owner) { emptyListState.set(it) }
        viewModel.loadingIndicator.observe(owner) {
            progressUiState.update(it)
            // Any loading update, true or false, ends the swipe-refresh animation.
            binding.serviceTaskListSwipeRefresh.isRefreshing = false
        }
        viewModel.pageState.observe(owner) { errorUiState.update(it) }
        viewModel.allTicketsFilter.observe(owner) { shouldShowFilter.set(it) }
        viewModel.selectedTicketFilterView.observe(owner) { binding.serviceTaskListTitle.text = it.name }
        viewModel.statusFilter.observe(owner) { binding.selectedStatusFilter.text = it.name }
        viewModel.dateFilter.observe(owner) { binding.selectedDateFilter.text = it.displayLabel }
        viewModel.messageEvent.observe(owner) {
            Toast.makeText(requireContext(), it.resolve(requireContext()), Toast.LENGTH_SHORT).show()
        }
        // Each view becomes a choice labelled by its name, or an empty label when the name is
        // null, and carries the view itself as its item; the picked item is cast back to
        // TicketFilterView for updateTicketFilterView.
        viewModel.ticketFilterViews.observe(owner) { views ->
            DisplayHelpers.showDialogIfAbsent(
                ChoicesBottomSheet.newInstance(
                    getString(R.string.ticket_filter), viewModel.selectedTicketFilterView.value?.name,
                    object : ChoicesBottomSheet.ChoiceLoader {
                        override suspend fun load() = views.map { ChoicesBottomSheet.Choice(it.name.orEmpty(), it) }
                    }
                ) { viewModel.updateTicketFilterView(it.item as com.dorvalin.ralrolor.backend.TicketFilterView) },
                childFragmentManager, FSM_FILTER_BOTTOM_SHEET_TAG
            )
        }
        // The tag lookup keeps a repeated true from opening a second dialog: true, true, false
        // shows one dialog and then dismisses it. Allowing state loss lets the dismiss go through
        // even after the fragment's state has been saved.
        viewModel.assignInProgress.observe(owner) { inProgress ->
            val shown = childFragmentManager.findFragmentByTag(SERVICE_TASK_LIST_FRAGMENT_TAG_PROGRESS_DIALOG)
            if (inProgress && shown == null) {
                FDProgressDialogFragment.Builder().build()
                    .show(childFragmentManager, SERVICE_TASK_LIST_FRAGMENT_TAG_PROGRESS_DIALOG)
            } else if (!inProgress) {
                (shown as? FDProgressDialogFragment)?.dismissAllowingStateLoss()
            }
        }
        // the help bot creates tasks on the accounts of its list; the others' add button opens the task form
        viewModel.domainInAccounts.observe(owner) { botAccount ->
            binding.serviceTaskListMenu.setOnMenuButtonClickListener {
                // The button's listener is replaced on every emission, so the latest
                // domainInAccounts value decides what a press does.
                if (botAccount) binding.serviceTaskListMenu.toggle(true)
                else createServiceTask(TaskCreateEvent(IndependentServiceTaskForm()))
            }
        }
        // A geo URI with 0,0 and a q query asks the map app to search for the encoded address
        // text.
        viewModel.serviceLocationEvent.observe(owner) { location ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location.address))))
        }
        // a new view starts online; observeConnectivity tells it when the network is gone (onRefresh) and back (onRetry)
        showConnectivity(ConnectivityState.ONLINE)
        observeConnectivity(binding.offlineHandle)
    }

    /** Offline: the offline info line (or offline-empty view) shows and each row's pick-up is disabled. */
    private fun showConnectivity(state: ConnectivityState) {
        // The flag switches the bound offline views, and the controller gets the same state for
        // its rows.
        isConnected.set(state.isOnline())
        controller.connectivityState = state
        // setData is called again with the current list so existing rows redraw with the new
        // state; with no list yet there is nothing to redraw.
        viewModel.listState.value?.let { controller.setData(it.first, it.second) }
    }

    /**
     * Going offline only changes the display and does not reload.
     */
    override fun onRefresh() = showConnectivity(ConnectivityState.OFFLINE)

    override fun onRetry() {
        // The online display is restored before the reload, so rows re-render with pick-up
        // enabled.
        showConnectivity(ConnectivityState.ONLINE)
        viewModel.reload()
    }

    override fun onStart() {
        super.onStart()
        // EventBus hands a sticky subscriber the latest sticky event when it registers, so a date
        // filter posted while this fragment was stopped arrives here on return.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /** The date filter or range picked on the date-filter screens (posted sticky as they close). */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDateFilterSelected(event: SetSelectedDateFilter) {
        // Removing the sticky event stops it from being delivered again at the next register,
        // which would apply the same filter and reload again.
        eventBus.removeStickyEvent(event)
        // An empty range list means a preset filter was picked; otherwise the option and its range
        // go to applyDateRange.
        if (event.dateRange.dateRangeData.isEmpty()) viewModel.applyDateFilter(event.filterOption)
        else viewModel.applyDateRange(event.filterOption, event.dateRange)
    }

    override fun onClickRetry() {
        viewModel.reload()
    }

    private fun createServiceTask(event: Any) {
        // The menu is closed before the event is posted, for both the button and the menu option.
        binding.serviceTaskListMenu.close(true)
        eventBus.post(event)
    }

    private fun showStatusFilter() {
        // The picked item is cast safely to Status, so an item of any other type changes nothing.
        DisplayHelpers.showDialogIfAbsent(
            com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.create(
                getString(R.string.status_filter), viewModel.statusFilter.value?.name, StatusChoiceSource()
            ) { choice -> (choice.item as? Status)?.let { viewModel.applyStatusFilter(it) } },
            childFragmentManager, STATUS_BOTTOM_SHEET_TAG
        )
    }

    override fun onClickTask(listItemIndex: Int) {
        // listItemIndex is a position in tasks, which holds the same list the controller was last
        // given.
        eventBus.post(GoToServiceTaskDetail(tasks, listItemIndex))
    }

    override fun onClickPhone(phone: String) {
        dialNumber(phone)
    }

    override fun onClickLocation(location: ServiceTask) {
        // A task without a serviceLocation ignores the tap; otherwise the view model's answer
        // comes back through serviceLocationEvent.
        location.serviceLocation?.let {
            viewModel.updateServiceLocation(location.id, it)
        }
    }

    override fun onPickUpClicked(serviceTask: ServiceTask) {
        // The progress dialog for this request is driven by assignInProgress.
        viewModel.assignServiceTaskToMe(serviceTask.id)
    }
}
