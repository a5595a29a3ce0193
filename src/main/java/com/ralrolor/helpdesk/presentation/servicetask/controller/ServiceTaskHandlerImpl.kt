/*
 * Keeps a paged, filtered list of service tasks in reactive state, loading pages from a
 * ServiceTaskController. Calls to nextPage go through the paginator stream, which starts a request
 * only when more items remain and none is running. Each request reads the current status, date
 * filter, date range and task filter from the subjects and fetches page pageNumber. It then
 * appends the result to the tasks already held and emits the list with an all-loaded flag. Load
 * progress goes out through taskLoadStatus, and clear restarts paging from page one.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class ServiceTaskHandlerImpl(
    private val schedulerProvider: SchedulerProvider,
    private val controller: ServiceTaskController
) : ServiceTaskListHandler {

    /**
     * Only the emission matters, not the Boolean; each one asks for the next page, and
     * createPaginator may drop it.
     */
    private val paginator: BehaviorProcessor<Boolean> = BehaviorProcessor.create()
    private val taskLoadStatus = BehaviorSubject.create<TaskLoadStatus>()
    /**
     * Holds the accumulated list and whether the server reported no further pages; its latest
     * value is the base that processListResponse appends to.
     */
    private val tasks: BehaviorSubject<Pair<List<ServiceTask>, Boolean>> = BehaviorSubject.create()
    private val currentStatusFilter: BehaviorSubject<Status> = BehaviorSubject.create()
    private val currentDateFilter: BehaviorSubject<ServiceTaskDateFilterOption> =
        BehaviorSubject.create()
    private val dateRange: BehaviorSubject<DateRangeModel> = BehaviorSubject.create()
    private val taskFilter: BehaviorSubject<TicketFilterView> = BehaviorSubject.create()

    /**
     * Sent with the next request; it advances only after a successful response, so a failed page
     * is requested again with the same number.
     */
    private var pageNumber = 1

    /**
     * Set on the I/O scheduler in createPaginator and cleared in the request's doFinally, so
     * threads share it; while true, nextPage calls are dropped.
     */
    @Volatile
    private var pageRequestInFlight = false

    /**
     * Holds the request subscriptions so dispose can cancel a page still loading.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    init {
        createPaginator()
    }

    /**
     * Counts as not fully loaded until the first page arrives, and again after clear.
     */
    private fun getAllItemsLoaded(): Boolean {
        return tasks.value?.second ?: false
    }

    override fun tasks(): Flowable<Pair<List<ServiceTask>, Boolean>> {
        return tasks.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun reloadTasks() {
        // Each Single reads its subject when subscribed, so the request uses the filter values
        // current at that moment.
        Single.zip(
            getCurrentStatusId(),
            getCurrentDateFilterId(),
            getDateRangeValue(),
            Function3<String, String, String, Triple<String, String, String>> { statusId, dateFilterId, dateRangeValue ->
                Triple(statusId, dateFilterId, dateRangeValue)
            })
            .flatMap { taskParams ->
                controller.serviceTasks(
                    page = pageNumber,
                    statusId = taskParams.first,
                    dateFilter = taskParams.second,
                    createdAtDateRange = taskParams.third,
                    filter = getTaskFilter()
                )
            }
            .flatMap { processListResponse(it) }
            .doOnSubscribe { taskLoadStatus.onNext(TaskLoadStatus.Loading) }
            .doOnError { e ->
                taskLoadStatus.onNext(
                    TaskLoadStatus.Error(e)
                )
            }
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .doFinally { pageRequestInFlight = false }
            .subscribe({ taskList ->
                tasks.onNext(taskList)
                // Incremented after the list is pushed, so numbering follows only pages that
                // actually loaded.
                pageNumber++
                taskLoadStatus.onNext(TaskLoadStatus.Success)
            }, { })
            .addTo(disposable)
    }

    override fun loadingState(): Flowable<TaskLoadStatus> {
        return taskLoadStatus.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun clear() {
        // The empty list with a false flag discards earlier results and lets the paginator filter
        // pass again.
        pageNumber = 1
        tasks.onNext(Pair(emptyList(), false))
    }

    override fun nextPage() {
        paginator.onNext(true)
    }

    override fun updateStatusFilter(status: Status) {
        currentStatusFilter.onNext(status)
    }

    override fun statusFilter() = currentStatusFilter.toFlowable(BackpressureStrategy.LATEST)


    override fun updateDateFilter(dateFilterOption: ServiceTaskDateFilterOption) {
        currentDateFilter.onNext(dateFilterOption)
    }

    override fun dateFilter(): Flowable<ServiceTaskDateFilterOption> {
        return currentDateFilter.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun updateDateRange(dateRangeModel: DateRangeModel) {
        dateRange.onNext(dateRangeModel)
    }

    override fun dateRange(): Flowable<DateRangeModel> {
        return dateRange.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getCurrentAgent(): Single<Agent> {
        return controller.getCurrentAgent()
    }


    override fun dispose() {
        disposable.dispose()
    }

    override fun updateFilter(ticketFilterView: TicketFilterView) {
        taskFilter.onNext(ticketFilterView)
    }

    private fun createPaginator() {
        paginator
            .observeOn(schedulerProvider.ioThreadScheduler)
            .filter { !getAllItemsLoaded() && !pageRequestInFlight }
            .doOnNext {
                pageRequestInFlight = true
                reloadTasks()
            }
            .subscribe()
    }

    private fun getCurrentStatusId(): Single<String> {
        return Single.fromCallable {
            // DEFAULT_ALL_STATUS is sent when no status has been chosen.
            if (currentStatusFilter.hasValue()) currentStatusFilter.value?.id else DEFAULT_ALL_STATUS
        }
    }

    private fun getCurrentDateFilterId(): Single<String> {
        return Single.fromCallable {

            // With no date filter chosen, the request falls back to SERVICE_TASK_TODAY.
            if (currentDateFilter.hasValue()) {
                currentDateFilter.value?.id?.value?.toString()
            } else
                ServiceTaskDateFilter.SERVICE_TASK_TODAY.value.toString()


        }
    }

    private fun getDateRangeValue(): Single<String> {
        return Single.fromCallable {
            var dateRangeValue = ""
            if (currentDateFilter.hasValue()) {
                val dateFilter = currentDateFilter.value
                // Compared as strings of the filter value; a stored range is sent only while the
                // date-range option is chosen, so switching away leaves dateRange set but unused.
                if (ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE.value.toString() == dateFilter?.id?.value?.toString()) {
                    dateRangeValue = dateRange.value?.dateRangeData ?: ""
                }
            }
            dateRangeValue
        }
    }

    private fun getTaskFilter(): String {
        // Falls back to FILTER_ALL_TICKETS both when no filter was set and when the set filter has
        // no id.
        return if (taskFilter.hasValue()) taskFilter.value?.id ?: FILTER_ALL_TICKETS else FILTER_ALL_TICKETS
    }

    // Appends the new page to the loaded tasks; the second value tells whether all items are loaded.
    private fun processListResponse(response: ServiceTaskListResponse): Single<Pair<List<ServiceTask>, Boolean>> {
        return Single.fromCallable {
            val taskList =
                tasks.value?.first?.toMutableList() ?: mutableListOf()
            taskList.addAll(response.serviceTaskList)
            // A null hasNextSetOfServiceTasks counts as false, marking the list complete.
            Pair(taskList, !(response.hasNextSetOfServiceTasks == true))
        }
    }

}

const val FILTER_ALL_TICKETS = "all_tickets"
