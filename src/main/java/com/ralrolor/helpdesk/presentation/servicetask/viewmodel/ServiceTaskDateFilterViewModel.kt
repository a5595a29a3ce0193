/*
 * Loads the service task date filter choices from the controller as soon as the view model is
 * created and turns each one into a row state, highlighting the row whose id equals the filter
 * passed in. Loading progress, errors and rows are exposed through LiveData. Row taps come back
 * through the selection handler and are answered with EventBus events. The Factory passes its
 * arguments straight through, so the preselected filter is fixed when the view model is built.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.servicetask.CloseDateFilterOptions
import com.ralrolor.helpdesk.presentation.servicetask.SetSelectedDateFilter
import com.ralrolor.helpdesk.presentation.servicetask.ShowDateRangeSelector
import com.ralrolor.helpdesk.presentation.servicetask.uistate.DateFilterItemUiState
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController
import com.dorvalin.rx.scheduler.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.greenrobot.eventbus.EventBus

class ServiceTaskDateFilterViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val eventBus: EventBus,
    private val context: Context,
    private val taskController: ServiceTaskController,
    private val selectDateFilter: ServiceTaskDateFilter,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : ViewModel(), DateFilterItemUiState.DateFilterSelectionHandler {

    /**
     * Becomes true on subscription and false in doFinally, whether the load succeeds or fails.
     */
    internal val loading = MutableLiveData<Boolean>()
    internal val error = MutableLiveData<FdError>()
    internal val optionsUiState = MutableLiveData<List<DateFilterItemUiState>>()

    /**
     * Runs once per view model instance; the ViewModelProvider keeps that instance across
     * configuration changes, so rotation does not reload.
     */
    init {
        loadDateFilterOptions()
    }

    override fun onDateFilterSelected(dateFilter: DateFilterItemUiState) {
        when (dateFilter.dateFilterOption.id) {
            // The range option neither sets a filter nor closes the list; it only asks for the
            // range picker.
            ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE -> {
                eventBus.post(ShowDateRangeSelector())
            }
            else -> {
                // The sticky post keeps the last selection in EventBus, so subscribers registered
                // later still receive it; it is posted before the close event.
                eventBus.postSticky(SetSelectedDateFilter(dateFilter.dateFilterOption))
                eventBus.post(CloseDateFilterOptions())
            }
        }
    }

    private fun loadDateFilterOptions() {
        // postValue lets these callbacks update LiveData from any thread; the empty error consumer
        // stops RxJava from treating an error as unhandled after doOnError has already reported
        // it.
        taskController.getDateFilterOptions()
            .flatMap { convertMapToUiList(it) }
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .doOnSuccess(optionsUiState::postValue)
            .doOnError { error.postValue(FdErrorUtils.handleLoadException(context, it)) }
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({ }, { })
            .addTo(disposables)
    }

    /**
     * Wraps each option in its own Single and gathers the results with toList; an empty option
     * list yields an empty row list.
     */
    private fun convertMapToUiList(list: List<ServiceTaskDateFilterOption>): Single<List<DateFilterItemUiState>> {
        return Observable.fromIterable(list)
            .flatMapSingle(::convertOptionItem)
            .toList()
    }

    /**
     * For example, if selectDateFilter equals option.id, that row's isHighlighted is set; if no
     * option matches, no row is highlighted.
     */
    private fun convertOptionItem(option: ServiceTaskDateFilterOption): Single<DateFilterItemUiState> {
        return Single.fromCallable {
            DateFilterItemUiState(option).also {
                if (selectDateFilter == option.id)
                    it.isHighlighted.set(true)
            }
        }
    }

    class Factory(
        private val schedulerProvider: SchedulerProvider,
        private val eventBus: EventBus,
        private val context: Context,
        private val taskController: ServiceTaskController,
        private val selectDateFilter: ServiceTaskDateFilter
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so it should only be requested for
         * this class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ServiceTaskDateFilterViewModel(
                schedulerProvider,
                eventBus,
                context,
                taskController,
                selectDateFilter
            ) as T
        }
    }
}
