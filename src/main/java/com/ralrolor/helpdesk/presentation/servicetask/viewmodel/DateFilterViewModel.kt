/*
 * Loads the service-task date filter options from the backend when created, and wraps each one in
 * a DateFilterItem, with the current filter pre-selected. It publishes the item list, a loading
 * flag and any reported error through LiveData. The load runs once from init on the io scheduler,
 * and onCleared cancels it through the disposable set. Taps come back through onSelected, which
 * only posts EventBus events: the date-range option asks for the range selector, and any other
 * option is sent as the new filter and closes the options.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.app.CrashReporter
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import app.taskdetail.DateFilterItem
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.presentation.servicetask.SetSelectedDateFilter
import com.ralrolor.helpdesk.presentation.servicetask.CloseDateFilterOptions
import com.ralrolor.helpdesk.presentation.servicetask.ShowDateRangeSelector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.Single
import com.dorvalin.rx.scheduler.SchedulerProvider

class DateFilterViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val eventBus: EventBus,
    private val context: Context,
    private val selectDateFilter: ServiceTaskDateFilter,
    private val disposables: CompositeDisposable = CompositeDisposable(),
    private val fdClient: FdClient,
) : ViewModel(), DateFilterItem.DateFilterListener {

    /**
     * These holders are declared above init so they already exist when loadDateFilterOptions posts
     * to them.
     */
    private val loadingState = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData<FdError>()
    private val dateFilterItems = MutableLiveData<List<DateFilterItem>>()

    init {
        loadDateFilterOptions()
    }

    /**
     * postValue is used throughout because the chain runs on the io scheduler. Loading is set true
     * on subscribe and false in doFinally, so it clears after both success and failure. The empty
     * handlers in subscribe leave all reactions to the do-operators.
     */
    private fun loadDateFilterOptions() {
        fdClient.getDateFilterOptions()
            .flatMap(this::buildFilterItems)
            .doOnSubscribe { loadingState.postValue(true) }
            .doFinally { loadingState.postValue(false) }
            .doOnSuccess { dateFilterItems.postValue(it) }
            .doOnError {
                // The error goes to CrashReporter, and observers of errorState receive the FdError
                // it returns.
                errorState.postValue(CrashReporter.reportNonFatal(context, it))
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe({}, {})
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Turns the option list into one Single that emits a list of items; an empty option list
     * yields an empty item list.
     */
    private fun buildFilterItems(filters: List<ServiceTaskDateFilterOption>): Single<List<DateFilterItem>> {
        return Observable.fromIterable(filters)
            .flatMapSingle { createFilterItem(it) }
            .toList()
    }

    // The option matching the current filter starts out selected
    private fun createFilterItem(filter: ServiceTaskDateFilterOption): Single<DateFilterItem> =
        Single.fromCallable {
            DateFilterItem(filter).apply {
                if (selectDateFilter == filter.id) this.selected.set(true)
            }
        }

    /**
     * The tapped option's id is compared with SERVICE_TASK_DATE_RANGE. Other options are posted
     * sticky, so a subscriber that registers later still receives the selection, and
     * CloseDateFilterOptions is posted after it.
     */
    override fun onSelected(dateFilter: DateFilterItem) {
        val dateOptionId = dateFilter.dateFilterOption.id
        when (dateOptionId) {
            ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE ->
                eventBus.post(ShowDateRangeSelector())
            else -> {
                eventBus.postSticky(SetSelectedDateFilter(dateFilter.dateFilterOption))
                eventBus.post(CloseDateFilterOptions())
            }
        }
    }

    class Factory(
        private val schedulerProvider: SchedulerProvider,
        private val eventBus: EventBus,
        private val context: Context,
        private val selectDateFilter: ServiceTaskDateFilter,
        private val fdClient: FdClient,
    ) : ViewModelProvider.Factory {
        /**
         * Returns a DateFilterViewModel whatever modelClass is asked for, with a fresh
         * CompositeDisposable from the default parameter.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DateFilterViewModel(
                schedulerProvider,
                eventBus,
                context,
                selectDateFilter,
                fdClient = fdClient
            ) as T
        }
    }

    fun getErrorState(): MutableLiveData<FdError> {
        return errorState
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getDateFilterItems(): MutableLiveData<List<DateFilterItem>> {
        return dateFilterItems
    }
}
