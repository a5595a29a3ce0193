/*
 * Loads service tasks page by page from FdClient and keeps filters and results in behavior
 * subjects, so each new observer first receives the latest value. requestRefresh pushes into a
 * processor whose subscription calls refresh only while the last page has not been reached.
 * refresh reads the current filters, fetches page pageNumber, appends it to the tasks loaded so
 * far and reports progress through taskLoadStatus. Setters never reset paging, so clear must run
 * before a refresh for new filters to load from page one instead of appending the next page.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.TicketFilterView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import com.dorvalin.rx.scheduler.SchedulerProvider

class ServiceTaskControllerImpl(
    private val schedulerProvider: SchedulerProvider,
    private  val fdClient: FdClient
) : ServiceTaskController {

    /**
     * Only the emission matters; the Boolean is ignored by both the filter and reloadOnTrigger.
     */
    private val refreshTrigger = BehaviorProcessor.create<Boolean>()
    /**
     * Holds every task appended since the last clear, paired with the last-page flag.
     */
    private val tasks = BehaviorSubject.create<Pair<List<ServiceTask>,Boolean>>()
    private val taskLoadStatus = BehaviorSubject.create<TaskListDataSource.TaskListResult>()
    private val currentStatusFilter = BehaviorSubject.create<Status>()
    private val currentDateFilter = BehaviorSubject.create<ServiceTaskDateFilterOption>()
    private val dateRange = BehaviorSubject.create<DateRangeModel>()
    private val ticketFilter = BehaviorSubject.create<TicketFilterView>()

    /**
     * Next page to request; it starts at 1, advances only after a page is delivered, and clear
     * resets it.
     */
    private var pageNumber = 1
    private val disposables = CompositeDisposable()
    /**
     * Subscription of the load in flight; refresh checks it to avoid starting a second load, and
     * clear disposes it.
     */
    private var loadDisposable: Disposable? = null
    init{
        bindRefreshTrigger()
    }
    private fun reloadOnTrigger(b: Boolean){
        refresh()
    }

    // The second value of the loaded pair is true once no further page exists.
    private fun isLastPage()=tasks.value?.second ?: false

    /**
     * Before any date option is set, the today filter's id is sent.
     */
    private fun dateFilterIdSource() = Single.fromCallable<String?> {
      if(currentDateFilter.hasValue().not())ServiceTaskDateFilter.SERVICE_TASK_TODAY.value.toString()
      else currentDateFilter.value?.id?.value?.toString()
    }

    private fun statusIdSource() = Single.fromCallable<String?> {
        // Sends "-1" while no status has been chosen.
        if(currentStatusFilter.hasValue().not())"-1"
        else currentStatusFilter.value?.id
    }

    // The date range is only sent when the date-range filter is selected.
    private fun dateRangeSource() = Single.fromCallable<String?> {
        if(currentDateFilter.hasValue().not())"" else {
            // Example: with the date-range option selected and a range set, its dateRangeData is
            // sent; with any other option, an empty string.
            if(ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE.value.toString()
                    ==currentDateFilter.value?.id?.value.toString()
                ) dateRange.value?.dateRangeData ?: ""
            else ""
        }
    }

    /**
     * Read inside flatMap in refresh, so the view selected when the load runs is used;
     * "all_tickets" when none is set.
     */
    private fun currentTicketViewId() = if(ticketFilter.hasValue().not())"all_tickets"
    else ticketFilter.value?.id?: "all_tickets"

    // Appends the new page to the tasks loaded so far.
    private fun mergeResponseSource(response: ServiceTaskListResponse) = Single.fromCallable {
        val merged = tasks.value?.first?.toMutableList() ?: mutableListOf()
        merged.addAll(response.serviceTaskList)
        // Example: 20 tasks loaded plus a response of 10 with no further set gives Pair(30 tasks,
        // true), after which requestRefresh does nothing until clear.
        Pair(merged, !response.hasNextSetOfServiceTasks)
    }


    private fun onLoadStarted() {
        taskLoadStatus.onNext(TaskListDataSource.TaskListResult.LoadingResult)
    }


    private fun onLoadFailed(e: Throwable) {
        taskLoadStatus.onNext(TaskListDataSource.TaskListResult.ErrorResult(e))
    }

    /**
     * Runs on the main scheduler; it stores the merged list, then reports EmptyResult to
     * taskLoadStatus.
     */
    private fun onPageLoaded(pair: Pair<List<ServiceTask>, Boolean>) {
        tasks.onNext(pair)
        // Advances only on success, so after a failed load the next refresh retries the same page.
        pageNumber++
        taskLoadStatus.onNext(TaskListDataSource.TaskListResult.EmptyResult)
    }

    private fun bindRefreshTrigger() {
        refreshTrigger
            .subscribeOn(schedulerProvider.ioScheduler())
            .filter { shouldLoadNextPage(it) }
            .doOnNext(::reloadOnTrigger)
            .subscribe()
    }


    private fun shouldLoadNextPage(trigger: Boolean) = !isLastPage()

    override fun observeDateFilter(): Flowable<ServiceTaskDateFilterOption> {
        return currentDateFilter.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun requestRefresh() {
        refreshTrigger.onNext(true)
    }


    /**
     * Emits LoadingResult on subscribe and ErrorResult on failure; failures reach observers only
     * that way, as the subscribe error consumer does nothing.
     */
    override fun refresh() {
        // A finished Single subscription reports itself disposed, so this only skips while a load
        // is still running.
        if (loadDisposable?.isDisposed == false) return

        // Filter values are read when this chain is subscribed, then passed with pageNumber and
        // the ticket view to serviceTasks.
        loadDisposable = Single.zip(
            statusIdSource(),
            dateFilterIdSource(),
            dateRangeSource(),
            Function3<String?,String?,String?, Triple<String?,String?,String?>> { statusId, dateFilterId, dateRange->
                Triple(
                    statusId,
                    dateFilterId,
                    dateRange
                )
            }
        ).flatMap { taskParams ->
            fdClient.serviceTasks(
                pageNumber,
                taskParams.first!!,
                taskParams.second!!,
                taskParams.third!!,
                currentTicketViewId()
            )
        }
            .flatMap { mergeResponseSource(it) }
            .doOnSubscribe { onLoadStarted() }
            .doOnError { onLoadFailed(it) }
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({ pair ->
                onPageLoaded(pair)
            }, { })
            .addTo(disposables)
    }

    override fun clear() {
        // Cancels a load in flight so its page is not appended after the reset.
        loadDisposable?.dispose()
        pageNumber = 1
        // An empty list with last-page false reopens the filter in bindRefreshTrigger.
        tasks.onNext(Pair(listOf(),false))
    }

    override fun getTasks(): Flowable<Pair<List<ServiceTask>, Boolean>> {
        // LATEST drops intermediate pairs for a lagging subscriber, keeping only the newest.
        return tasks.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun setTicketFilterView(ticketFilterView: TicketFilterView) {
        ticketFilter.onNext(ticketFilterView)
    }

    override fun setDateRange(dateRangeModel: DateRangeModel) {
        dateRange.onNext(dateRangeModel)
    }

    override fun setStatusFilter(status: Status) {
        currentStatusFilter.onNext(status)
    }

    override fun observeTaskLoadStatus(): Flowable<TaskListDataSource.TaskListResult> {
       return taskLoadStatus.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun fetchCurrentAgent(): Single<Agent> {
        // Passes straight through to FdClient and touches neither filters nor paging state.
        return  fdClient.getCurrentAgentData()
    }

    override fun observeDateRange(): Flowable<DateRangeModel> {
        return dateRange.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun observeStatusFilter(): Flowable<Status> {
        return currentStatusFilter.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun setDateFilterOption(dateFilterOption: ServiceTaskDateFilterOption) {
        currentDateFilter.onNext(dateFilterOption)
    }
}
