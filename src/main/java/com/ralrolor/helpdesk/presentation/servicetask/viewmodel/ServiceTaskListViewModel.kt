/*
 * Drives the service-task list screen by turning the controller's task, filter and load-status
 * streams into LiveData, and by passing filter choices and reload requests back to the controller.
 * Refresh requests go through a debounced BehaviorProcessor to listHandler.requestRefresh. Results
 * come back through getTasks and observeTaskLoadStatus, which share the cached tasks and
 * footerState to build each listState pair. Backend calls through fdClient run either as
 * coroutines in viewModelScope or as Rx chains held in disposables. The agent fetched at start
 * fills currentAgent, which assigning and agentIdentity read.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController
import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource
import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.ralrolor.helpdesk.presentation.servicetask.uistate.FooterState
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.ServiceTaskAction
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.TicketFilterView
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.presentation.servicetask.GoToCreateServiceTask
import com.dorvalin.rx.scheduler.SchedulerProvider

class ServiceTaskListViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val context: Context,
    private val listHandler: ServiceTaskController,
    private val remoteConfigValuesProvider: RemoteConfigReader,
    private val fdClient: FdClient
) :
    DisposableViewModel(), ServiceTaskListInterface {

    /**
     * Set only by EmptyResult: true when no tasks are cached at that moment.
     */
    val emptyListVisible = MutableLiveData<Boolean>()
    /**
     * Receives exactly one value per updateServiceLocation call, whether the chain succeeds or
     * fails.
     */
    val serviceLocationEvent = SingleLiveEvent<ServiceLocation>()
    val notificationsSnoozed = MutableLiveData<Boolean>()
    override val ticketFilterViews = SingleLiveEvent<List<TicketFilterView>>()
    override val selectedTicketFilterView = MutableLiveData<TicketFilterView>()
    override val assignInProgress = SingleLiveEvent<Boolean>()
    /**
     * Each value pairs the full cached task list with the footer to show under it; every writer
     * posts the current tasks together with footerState.
     */
    override val listState = MutableLiveData<Pair<List<ServiceTask>, FooterState>>()
    override val allTicketsFilter: LiveData<Boolean>
    override val messageEvent = SingleLiveEvent<ErrorMessage>()
    /**
     * Set asynchronously by the fetchCurrentAgent subscription in init. Reading it before that
     * succeeds throws, so assignServiceTaskToMe and agentIdentity depend on that fetch having
     * completed.
     */
    private lateinit var currentAgent: Agent
    /**
     * Holds refresh requests; the debounced subscription in init turns them into controller
     * refreshes.
     */
    private val refreshProcessor = BehaviorProcessor.create<Unit>()
    private var tasks: List<ServiceTask> = emptyList()
    /**
     * NONE until a task or status emission changes it; EmptyResult only moves it from LOADING_MORE
     * back to NONE.
     */
    private var footerState = FooterState.NONE
    private val initialLoadingEvent = SingleLiveEvent<Boolean>()
    val initialLoading: LiveData<Boolean>
        get() = initialLoadingEvent

    /**
     * True when the user's domain text occurs in the remote bot-accounts config string.
     */
    val domainInAccounts: LiveData<Boolean> = MutableLiveData()

    /**
     * True only while a load runs with no tasks cached, meaning the first page rather than a later
     * one.
     */
    val loadingIndicator: LiveData<Boolean> = MutableLiveData()
    val pageState = MutableLiveData<FdError>()
    val statusFilter: LiveData<Status> = MutableLiveData()
    val dateFilter: LiveData<ServiceTaskDateFilterOption> = MutableLiveData()

    init {
        // Derived, so it updates each time a filter view is posted, e.g. a view with id
        // "all_tickets" yields true.
        allTicketsFilter = selectedTicketFilterView.map { isAllTicketsFilter(it) }
        initialLoadingEvent.postValue(true)

        viewModelScope.launch {
            try {
                // On FdBackendException the error is only logged and notificationsSnoozed keeps no
                // value.
                notificationsSnoozed.postValue(fdClient.getIris().areNotificationsSnoozed())
            } catch (e: FdBackendException) {
                Logger.e(e)
            }
        }

        // the list opens on the all-tasks view (the controller's default), whose name titles it
        viewModelScope.launch {
            try {
                fdClient.getServiceTaskFilterViews().find(::isAllTicketsFilter)?.let { selectedTicketFilterView.postValue(it) }
            } catch (e: FdBackendException) {
                Logger.e(e)
            }
        }

        // Only success is handled; there is no error callback, so a failed fetch leaves
        // currentAgent uninitialised.
        listHandler.fetchCurrentAgent()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy(onSuccess = { currentAgent = it }).addTo(disposables)

        // The config is read inside fromCallable, so it is taken when the chain is subscribed.
        // contains is a substring test: domain "sales" against config "sales,support" gives true.
        fdClient.getUserDomain()
            .zipWith(
                Single.fromCallable { botAccountsConfig }, ::zipDomainAccounts
            )
            .compose(schedulerProvider.ioToMainSingleScheduler()).subscribeBy(onSuccess = {
                (domainInAccounts as MutableLiveData<Boolean>).postValue(it.second.contains(it.first))
            }).addTo(disposables)

        // queued page requests are spaced out before the next page is loaded
        refreshProcessor.debounce(
            DEBOUNCE_REFRESH, TimeUnit.MILLISECONDS
        ).compose(schedulerProvider.ioToMainFlowableScheduler()).subscribeBy(onNext = { listHandler.requestRefresh() })
            .addTo(disposables)

        // Mirrors the controller's status filter into statusFilter so the screen shows the active
        // status.
        listHandler.observeStatusFilter().compose(schedulerProvider.ioToMainFlowableScheduler()).subscribeBy(onNext = {
            (statusFilter as MutableLiveData<Status>).postValue(it)
        }).addTo(disposables)

        // The Boolean half of each emission marks the last page: true gives ALL_ITEMS_LOADED,
        // false resets the footer to NONE.
        listHandler.getTasks().compose(schedulerProvider.ioToMainFlowableScheduler()).subscribeBy(onNext = {
            tasks = it.first
            footerState = if (it.second) FooterState.ALL_ITEMS_LOADED else FooterState.NONE
            listState.postValue(tasks to footerState)
        }).addTo(disposables)

        listHandler.observeDateFilter().compose(schedulerProvider.ioToMainFlowableScheduler()).subscribeBy(onNext = {
            (dateFilter as MutableLiveData<ServiceTaskDateFilterOption>).postValue(it)
        }).addTo(disposables)

        // Only ranges with non-empty text become a SERVICE_TASK_DATE_RANGE option. display fills
        // both text fields of the option.
        listHandler.observeDateRange().filter { hasDateRangeText(it) }.compose(schedulerProvider.ioToMainFlowableScheduler())
            .subscribeBy(onNext = {
                (dateFilter as MutableLiveData<ServiceTaskDateFilterOption>).postValue(
                    ServiceTaskDateFilterOption(
                        ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE, it.display, it.display
                    )
                )
            }).addTo(disposables)

        // Both this subscriber and the getTasks one read and write tasks and footerState, and both
        // pass through the same scheduler transformer.
        listHandler.observeTaskLoadStatus().compose(schedulerProvider.ioToMainFlowableScheduler()).subscribeBy(onNext = {
            when (it) {
                is TaskListDataSource.TaskListResult.LoadingResult -> {
                    (loadingIndicator as MutableLiveData<Boolean>).postValue(tasks.isEmpty())
                    // An empty cache means the first page is loading, so the full-screen indicator
                    // shows instead of a footer spinner.
                    footerState =
                        if (tasks.isEmpty()) FooterState.NONE else FooterState.LOADING_MORE
                    listState.postValue(tasks to footerState)
                }
                is TaskListDataSource.TaskListResult.ErrorResult -> {
                    // The reported error is exposed through pageState while the cached tasks stay
                    // on screen with an error footer.
                    pageState.postValue(CrashReporter.reportNonFatal(context, it.error))
                    footerState = FooterState.ERROR
                    listState.postValue(tasks to footerState)
                    (loadingIndicator as MutableLiveData<Boolean>).postValue(false)
                }
                is TaskListDataSource.TaskListResult.EmptyResult -> {
                    // Shown only when nothing is cached, so an empty later page does not hide rows
                    // already loaded.
                    emptyListVisible.postValue(tasks.isEmpty())
                    // A finished ERROR or ALL_ITEMS_LOADED footer is kept; only the in-progress
                    // spinner is cleared.
                    if (footerState == FooterState.LOADING_MORE) {
                        footerState = FooterState.NONE
                    }
                    listState.postValue(tasks to footerState)
                    (loadingIndicator as MutableLiveData<Boolean>).postValue(false)
                }
            }
        }).addTo(disposables)

        // Runs after the refresh subscription is set up, so the first request reaches the
        // debounced stream and loads the first page.
        reloadRequest()
    }

    /**
     * Calls within 150 ms of each other collapse into a single requestRefresh, e.g. a filter
     * change followed straight away by another.
     */
    fun reloadRequest() {
        refreshProcessor.onNext(Unit)
    }

    private fun hasLocationUpdateAction(response: ServiceTaskDetailResponse) =
        response.eligibleActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE)

    /**
     * Without the location-update action, the location passed by the caller is emitted unchanged.
     */
    private fun locationOrFallback(id: String, event: ServiceLocation, hasAction: Boolean) =
        if (hasAction) {
            fetchServiceLocation(id)
        } else {
            Single.just(event)
        }

    private fun postLocation(location: ServiceLocation) =
        serviceLocationEvent.postValue(location)

    /**
     * The caller's location is posted on any failure, so the screen still gets a value; the
     * throwable is not used.
     */
    private fun postLocationOnError(location: ServiceLocation, throwable: Throwable) {
        serviceLocationEvent.postValue(location)
    }

    private fun fetchServiceLocation(ticketId: String) = Single.create<ServiceLocation> {
        subscribeServiceLocation(ticketId, it)
    }

    private fun subscribeServiceLocation(
        ticketId: String,
        observer: SingleEmitter<ServiceLocation>
    ) {
        // The emitter is passed in as well as completed here with the returned value; a null
        // return is turned into a NO_NETWORK FdBackendException.
        val cancelableCompat = fdClient.getServiceTaskLocationRx(ticketId, observer)
        if (cancelableCompat == null) {
            observer.onError(
                FdBackendException(
                    "No Network Error",
                    FdErrorUtils.NO_NETWORK
                )
            )
        } else {
            // Because the Single fails on null, the failure path of updateServiceLocation posts
            // the caller's location instead.
            observer.onSuccess(cancelableCompat)
        }
    }

    private fun isAllTicketsFilter(ticketFilter: TicketFilterView) =
        ticketFilter.id == ALL_TICKETS_ID

    /**
     * Every task whose id matches is flagged, and the updated list is posted with the current
     * footer.
     */
    private fun markTaskAssigned(taskId: String) {
        // The copy gives listState a new list instance, and a matching task a flagged copy (the
        // list's rows keep the task they were built from unchanged).
        val tasks = tasks.toMutableList()
        tasks.forEachIndexed { index, task ->
            if (task.id == taskId) {
                tasks[index] = task.copy(isAgentAssigned = true)
            }
        }
        this.tasks = tasks
        listState.postValue(tasks to footerState)
    }

    private val botAccountsConfig: String
        get() = remoteConfigValuesProvider.getRemoteString(MOBILE_BOT_ACCOUNT_CONFIG)

    private fun zipDomainAccounts(
        domain: String,
        accounts: String
    ) = domain to accounts

    private fun hasDateRangeText(dateRange: DateRangeModel) = dateRange.display.isNotEmpty()


    override fun assignServiceTaskToMe(ticketId: String) {
        viewModelScope.launch {
            assignInProgress.postValue(true)
            try {
                // With a single id the joined string is just ticketId, with no comma.
                val serviceTaskIds = TextUtils.join(",", arrayListOf(ticketId))
                // The list is only marked and the success message only posted after this call
                // returns without an exception.
                fdClient.assign(serviceTaskIds, currentAgent.id)
                markTaskAssigned(ticketId)
                messageEvent.postValue(
                    ErrorMessage.MessageIdCount(
                        R.string.pick_up_success_message,
                        ticketId.toInt()
                    )
                )
            } catch (e: FdBackendException) {
                // Only FdBackendException is caught here; the finally block still clears
                // assignInProgress.
                messageEvent.postValue(CrashReporter.reportError(e))
            } finally {
                assignInProgress.postValue(false)
            }
        }
    }

    /**
     * Carries the agent's id and email to task creation, with a null email passed on as empty
     * text.
     */
    val agentIdentity get() = GoToCreateServiceTask(currentAgent.email.orEmpty(), currentAgent.id)

    /**
     * Fetches the task's details first to decide whether a fresh location has to come from the
     * backend.
     */
    fun updateServiceLocation(id: String, serviceLocation: ServiceLocation) {
        disposables.add(
            fdClient.getTaskDetails(id)
                .map { hasLocationUpdateAction(it) }
                .flatMap { locationOrFallback(id, serviceLocation, it) }
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ postLocation(it) }, { postLocationOnError(serviceLocation, it) })
        )
    }

    /**
     * Failures post an error message and leave ticketFilterViews without a new value.
     */
    override fun loadServiceFilterList() {
        viewModelScope.launch {
            try {
                ticketFilterViews.postValue(fdClient.getServiceTaskFilterViews())
            } catch (e: FdBackendException) {
                messageEvent.postValue(CrashReporter.reportError(e))
            }
        }
    }

    /**
     * Posts FdError(true, null) to pageState, clears the controller and then queues a debounced
     * refresh, in that order.
     */
    fun reload() {
        pageState.postValue(FdError(true, null))
        listHandler.clear()
        reloadRequest()
    }

    /**
     * Reposts the cached snapshot without fetching anything.
     */
    override fun publishListState() {
        listState.postValue(tasks to footerState)
    }

    /**
     * Replaces any custom range with a default DateRangeModel before setting the preset option,
     * then reloads.
     */
    fun applyDateFilter(dateFilterOption: ServiceTaskDateFilterOption) {
        listHandler.setDateRange(DateRangeModel())
        listHandler.setDateFilterOption(dateFilterOption)
        reload()
    }

    fun applyDateRange(
        dateFilterOption: ServiceTaskDateFilterOption,
        dateRange: DateRangeModel
    ) {
        // The option is set first and the range second here, the reverse of applyDateFilter;
        // ranges whose display text is empty never reach dateFilter.
        listHandler.setDateFilterOption(dateFilterOption)
        listHandler.setDateRange(dateRange)
        reload()
    }

    fun applyStatusFilter(status: Status) {
        listHandler.setStatusFilter(status)
        reload()
    }

    /**
     * The controller and selectedTicketFilterView update at once, while saving the choice to the
     * backend runs separately. A save failure only posts a message and does not undo the local
     * change.
     */
    override fun updateTicketFilterView(selectedTicketFilterView: TicketFilterView) {
        listHandler.setTicketFilterView(selectedTicketFilterView)
        viewModelScope.launch {
            try {
                fdClient.setSelectedFilter(selectedTicketFilterView)
            } catch (e: FdBackendException) {
                messageEvent.postValue(CrashReporter.reportError(e))
            }
        }
        this.selectedTicketFilterView.postValue(selectedTicketFilterView)
        reload()
    }

    companion object {
        /**
         * Milliseconds of quiet the refresh stream needs before it calls requestRefresh.
         */
        private const val DEBOUNCE_REFRESH = 150L
        private const val ALL_TICKETS_ID = "all_tickets"
        private const val MOBILE_BOT_ACCOUNT_CONFIG = "android_bots_accounts"
    }

    /**
     * Keeps the five dependencies and hands them to each new view model.
     */
    class ViewModelFactory(
        private val schedulerProvider: SchedulerProvider,
        private val context: Context,
        private val listHandler: ServiceTaskController,
        private val remoteConfigValuesProvider: RemoteConfigReader,
        private val fdClient: FdClient
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so whatever class is asked for, a ServiceTaskListViewModel is
         * returned, cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServiceTaskListViewModel(
                schedulerProvider = schedulerProvider,
                context = context,
                listHandler,
                remoteConfigValuesProvider = remoteConfigValuesProvider,
                fdClient = fdClient
            ) as T
        }
    }
}
