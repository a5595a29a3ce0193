/*
 * Loads a paged list of customers into LiveData for a customer list screen and handles delete,
 * restore, unblock and selection on its items. Paging is driven by a reload subject: resetList
 * starts again at page 1, and each load appends one page to the states list and advances the page
 * counter while the backend reports more pages. After the first successful load, a filter id
 * passed in at construction is looked up once and applied, which resets and reloads the list. Bulk
 * actions remove items from the shared states list in place, record their former positions, and
 * put them back at those positions if the backend call fails. Confirmations, undo prompts, phone
 * numbers and navigation go out on the EventBus, while list data, loading flags and errors go out
 * through LiveData.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.presentation.common.Refreshable
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.CustomerList
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase
import com.dorvalin.threads.model.Action
import app.customer.events.CustomerListCallback
import app.customer.events.FilterViewModel
import app.customer.events.PhoneNumberEvent
import app.customer.events.PhoneNumberListEvent
import com.ralrolor.helpdesk.presentation.customer.ResetCustomerListPage
import app.customer.events.ShowCustomerActionUndoConfirmation
import app.customer.events.ShowConfirmationForCustomerDelete
import app.customer.events.SwitchToCustomerBulkActionMode
import app.customer.events.TabSelectionListener
import customerstate.CustomerListItemUiState
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import navigation.NavigateBackEvent
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus

class CustomerListViewModel(
    private val initialFilterId: String,
    private val isSelectionMode: Boolean,
    private val context: Context,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val customerActionUseCase: CustomerActionUseCase,
    private val customerViewsUseCase: CustomerViewsUseCase,
    private val customerListUseCase: CustomerListUseCase
) : DisposableViewModel(), TabSelectionListener, CustomerListCallback,
    FilterViewModel,
    Refreshable {

    /**
     * Next page to request. It is 0 only until init calls resetList, which sets it to 1. It
     * advances only after a page that reports further pages.
     */
    var page = 0

    /**
     * Holds the ArrayList that resetList creates, and that list is mutated in place. This is why
     * other methods can cast it to MutableList, and why they reassign it afterwards to notify
     * observers.
     */
    val states: MutableLiveData<List<CustomerListItemUiState>> by lazy { MutableLiveData<List<CustomerListItemUiState>>() }
    val currentFilterName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val nextPageLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val allItemsLoaded: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errors: MutableLiveData<FdError> by lazy { MutableLiveData<FdError>() }
    /**
     * Receives the tapped customer when not in selection mode. SingleLiveEvent is used so that a
     * new observer does not get the same tap replayed.
     */
    private val singleSelectEvent: MutableLiveData<Customer> = SingleLiveEvent()
    private val multiSelectEvent: MutableLiveData<Customer> = SingleLiveEvent()
    private val mutableMessageEvents: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    private val mutableEligibleActions: MutableLiveData<List<Action>> =
        MutableLiveData<List<Action>>()
    val eligibleActionsData: LiveData<List<Action>>
        get() = mutableEligibleActions

    val messageEvents: LiveData<ErrorMessage>
        get() = mutableMessageEvents
    /**
     * Eligible actions from the most recent loaded page, kept so that postStates can pass them
     * along. It is null until the first page arrives.
     */
    private var eligibleActions: List<Action>? = null
    /**
     * Each emission loads the current page once. Being a PublishSubject, it does not replay to
     * late subscribers.
     */
    private val reloadTrigger: io.reactivex.subjects.PublishSubject<Boolean> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Becomes true once the constructor filter id has been handled, whether it was found or not.
     * This stops loadDeepLinkFilter from running again after later page loads.
     */
    private var initialFilterApplied = false

    init {
        // The subscription must exist before resetList emits on reloadTrigger. A PublishSubject
        // drops emissions that arrive with no subscriber, so reversing these two calls would lose
        // the first load.
        subscribeReloads()
        resetList()
    }

    /**
     * Page 1 drives the full-screen progress flag. Any later page drives the footer flag
     * nextPageLoading, so the two never stand for the same load.
     */
    private fun setLoadingStarted(page: Int) {
        if (page == 1) this.progress.value = true else this.nextPageLoading.value = true
    }

    private fun setLoadingFinished(page: Int) {
        if (page == 1) this.progress.value = false else {
            this.nextPageLoading.value = false
        }
    }

    /**
     * The Boolean in the result is hasNextSetOfTickets. loadCustomers uses it to decide between
     * advancing the page and marking the list complete.
     */
    private fun convertResponse(customerList: CustomerList): Single<Pair<Boolean, List<CustomerListItemUiState>>> {
        eligibleActions = customerList.eligibleActions
        // postValue is used because this runs inside the Rx chain, before the result is moved to
        // the main thread.
        mutableEligibleActions.postValue(customerList.eligibleActions)
        return toUiStates(customerList.customers).map { uiStates ->
            Pair(
                customerList.hasNextSetOfTickets,
                uiStates
            )
        }
    }

    private fun toUiStates(customers: List<Customer>): Single<List<CustomerListItemUiState>> {
        return Observable.fromIterable<Customer>(customers)
            .flatMapSingle({ customer -> this.toUiState(customer) }).toList()
    }

    /**
     * Wraps the customer as it is. Other code finds items by equality on these wrappers, for
     * example with remove, contains and indexOf.
     */
    private fun toUiState(customer: Customer): Single<CustomerListItemUiState> {
        return Single.just(CustomerListItemUiState(customer))
    }

    private fun subscribeReloads() {
        disposables.add(
            reloadTrigger
                .observeOn(schedulerProvider.mainThread())
                .subscribe { _ -> loadCustomers() }
        )
    }

    /**
     * Clears the list and requests page 1 again. The empty list is set before the trigger fires,
     * so page 1 is appended to an empty list rather than to stale items.
     */
    private fun resetList() {
        page = 1
        this.loadCurrentFilter()
        setLoadingStarted(page)
        // A fresh ArrayList is needed because later code casts states.value to MutableList and
        // mutates it.
        states.value = ArrayList<CustomerListItemUiState>()
        eventBus.post(ResetCustomerListPage())
        reloadTrigger.onNext(true)
    }

    private fun loadCurrentFilter() {
        // Runs on viewModelScope, so the filter name arrives asynchronously and may be set after
        // the reload has already started.
        viewModelScope.launch {
            currentFilterName.value = customerViewsUseCase.getSelectedCustomerFilterView().name
        }

    }

    private fun loadCustomers() {
        setLoadingStarted(page)
        val customersRequest =
            customerListUseCase.getCustomerList(page)
                .flatMap { response -> convertResponse(response) }
                .compose(schedulerProvider.mainSingleScheduler())

        disposables.add(customersRequest.subscribeBy(
            onError =
            {
                setLoadingFinished(page)
                this.errors.setValue(CrashReporter.reportNonFatal(context, it))
            },
            onSuccess =
            { (first, second) ->
                setLoadingFinished(page)
                if (!first)
                    allItemsLoaded.value = true
                else
                    page++
                val currentValues =
                    (states.value as MutableList<CustomerListItemUiState>?) ?: ArrayList<CustomerListItemUiState>()
                currentValues.addAll(second)
                states.value = currentValues

                if (!initialFilterApplied) {
                    loadDeepLinkFilter()
                }
            }
        ))
    }


    private fun loadDeepLinkFilter() {
        // With no constructor filter id, the step is simply marked as done.
        if (initialFilterId.isNotEmpty()) {
            viewModelScope.launch {
                val filters = customerViewsUseCase.customerFilterViews

                val selectedFilter = findSelectedFilter(filters)
                if (selectedFilter == null) {
                    // If the id matches no known filter, a text message is posted on the EventBus
                    // and the current filter is left as it is.
                    eventBus.post(TextValue(context.getString(R.string.err_deeplink_no_such_filter)))
                } else {
                    applyFilter(selectedFilter)
                }
                // This is set once applyFilter returns. Because applyFilter only subscribes, this
                // happens before the filter change has completed.
                initialFilterApplied = true

            }
        } else {
            initialFilterApplied = true
        }
    }

    private fun applyFilter(filter: TicketFilterView) {
        // Nothing is done when the filter name already matches the current one. This avoids a
        // redundant backend call and a list reset.
        if (filter.name != currentFilterName.value) {
            disposables.add(
                customerViewsUseCase.setSelectedCustomerFilterView(filter.id)
                    .compose(schedulerProvider.completableScheduler())
                    .subscribeBy(
                        onError = { mutableMessageEvents.setValue(CrashReporter.reportError(it)) },
                        onComplete = {
                            currentFilterName.value = filter.name
                            resetAndReload()
                        }
                    )
            )
        }
    }

    private fun findSelectedFilter(viewsMap: Map<ViewType, List<TicketFilterView>>): TicketFilterView? {
        // Filters of every view type are gathered into one list. Null and empty lists are skipped,
        // so a missing key contributes nothing.
        val nonEmptyFilterList =
            viewsMap.keys
                .map { viewsMap[it] }
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .flatten()

        return nonEmptyFilterList
            .findLast { it.id == initialFilterId }
    }

    override fun onCustomersDeleted(customers: List<CustomerListItemUiState>) {
        // The list is only converted and a delete confirmation is asked for here. Errors in this
        // path are swallowed.
        Single.just(toCustomerObjects(customers))
            .compose(schedulerProvider.mainSingleScheduler())
            .subscribeBy(
                onSuccess =
                { list ->
                    eventBus.post(
                        ShowConfirmationForCustomerDelete(
                            R.string.customer_delete_confirmation,
                            list
                        )
                    )
                },
                onError = { }
            ).apply { disposables.add(this) }
    }

    fun confirmDelete(customers: List<Customer>) {
        toUiStates(customers)
            .compose(schedulerProvider.mainSingleScheduler())
            .subscribeBy(
                onSuccess =
                { list ->
                    val positionAndCustomers = buildPositionPairs(list)
                    list.forEach { item -> (states.value as MutableList<CustomerListItemUiState>?)?.remove(item) }
                    notifyItemsChanged()
                    eventBus.post(
                        ShowCustomerActionUndoConfirmation(
                            Action.DELETE,
                            positionAndCustomers as MutableList<Pair<Int, CustomerListItemUiState>>
                        )
                    )
                },
                onError =
                { throwable -> mutableMessageEvents.setValue(CrashReporter.reportError(throwable)) }
            ).apply { disposables.add(this) }
    }

    /**
     * Runs the backend call for the given action on the recorded customers' ids. On success
     * nothing further is done locally. On failure the customers are put back at their recorded
     * positions and an error message is emitted.
     */
    fun undoAction(action: Action, positionAndCustomers: List<Pair<Int, CustomerListItemUiState>>) {
        val ids = extractIds(positionAndCustomers)

        disposables.add(
            completableForAction(action, ids)
                .compose(schedulerProvider.completableScheduler())
                .subscribeBy(
                    onError =
                    { throwable ->
                        reinsertCustomers(positionAndCustomers)
                        mutableMessageEvents.setValue(CrashReporter.reportError(throwable))
                    },
                    onComplete = { }
                )
        )
    }

    override fun onCustomersRestored(customers: List<CustomerListItemUiState>) {
        val positionAndCustomers = ArrayList<Pair<Int, CustomerListItemUiState>>()
        // Builds the list without the restored customers and posts it. Positions are then taken
        // with indexOf from states.value, the ids are collected, and RESTORE is sent. If the call
        // fails, the customers are reinserted at the recorded positions.
        Observable.fromIterable(states.value!!)
            .filter { customer -> !customers.contains(customer) }
            .toList()
            .doOnSuccess { remainingCustomers -> states.postValue(remainingCustomers) }
            .flatMap { _ ->
                positionAndCustomers.addAll(buildPositionPairs(customers))
                Single.just(positionAndCustomers)
            }
            .flatMap { items -> Single.just(extractIds(items)) }
            .flatMapCompletable { items ->
                completableForAction(
                    Action.RESTORE,
                    items
                )
            }
            .compose(schedulerProvider.completableScheduler())
            .subscribeBy(
                onError =
                { throwable ->
                    reinsertCustomers(positionAndCustomers)
                    mutableMessageEvents.setValue(CrashReporter.reportError(throwable))
                },
                onComplete = { }
            )
            .apply { disposables.add(this) }
    }

    override fun onCustomersUnblocked(customers: List<CustomerListItemUiState>) {
        val positionAndCustomers = ArrayList<Pair<Int, CustomerListItemUiState>>()

        // Same flow as onCustomersRestored, except that the backend call is UNBLOCK.
        Observable.fromIterable(states.value!!)
            .filter { customer -> !customers.contains(customer) }
            .toList()
            .doOnSuccess { Customers -> states.postValue(Customers) }
            .flatMap { _ ->
                positionAndCustomers.addAll(buildPositionPairs(customers))
                Single.just(positionAndCustomers)
            }
            .flatMap { items -> Single.just(extractIds(items)) }
            .flatMapCompletable { items ->
                completableForAction(
                    Action.UNBLOCK,
                    items
                )
            }
            .compose(schedulerProvider.completableScheduler())
            .subscribeBy(
                onError =
                { throwable ->
                    reinsertCustomers(positionAndCustomers)
                    mutableMessageEvents.setValue(CrashReporter.reportError(throwable))
                },
                onComplete = { }
            )
            .apply { disposables.add(this) }
    }

    /**
     * Items are inserted one after another at their recorded indices, so ascending order recreates
     * the original layout. Example: the list was [A, X, B, Y] and is now [X, Y], with pairs (0, A)
     * and (2, B). Inserting A gives [A, X, Y], and then inserting B gives [A, X, B, Y].
     */
    fun reinsertCustomers(positionAndCustomers: List<Pair<Int, CustomerListItemUiState>>) {
        positionAndCustomers.forEach { item ->
            val states = (this.states.value as MutableList<CustomerListItemUiState>?)!!
            states.add(item.first, item.second)
        }
        notifyItemsChanged()
    }

    override fun onTabSelected(position: Int) {
        // The position indexes into the loaded list. If the list was never set, null is emitted.
        val selectedCustomer = states.value?.get(position)?.customer
        if (isSelectionMode) {
            multiSelectEvent.value = selectedCustomer
        } else {
            singleSelectEvent.value = selectedCustomer
        }
    }

    private fun completableForAction(
        action: Action,
        ids: List<String>
    ): Completable {
        // Only DELETE, RESTORE and UNBLOCK reach the backend. Any other action completes at once
        // without a call.
        return when (action) {
            Action.DELETE -> customerActionUseCase.deleteCustomer(ids)
            Action.RESTORE -> customerActionUseCase.restoreCustomer(ids)
            Action.UNBLOCK -> customerActionUseCase.unBlockCustomer(ids)
            else -> Completable.complete()
        }
    }

    private fun notifyItemsChanged() {
        // Reassigning the same list makes observers redraw after in-place changes, which on their
        // own would not trigger LiveData.
        states.value = states.value
    }

    override fun refresh() {
        // A new page is requested only when no load is running and more pages remain. This keeps
        // repeated scroll callbacks from issuing duplicate or excess requests.
        if (progress.value != true && nextPageLoading.value != true && allItemsLoaded.value != true)
            reloadTrigger.onNext(true)
    }

    private fun buildPositionPairs(customerList: List<CustomerListItemUiState>): List<Pair<Int, CustomerListItemUiState>> {
        // Pairs each item with its current index. An item that is not in the list gets -1. A null
        // states value throws.
        return states.value?.let { list ->
            customerList.map { Pair(list.indexOf(it), it) }
        } ?: throw FdUiException("Cannot generate position-customer pairs. Live data is null")
    }

    private fun extractIds(pairs: List<Pair<Int, CustomerListItemUiState>>) =
        pairs.map { it.second.customer.id }

    class Factory(
        private val initialFilterId: String,
        private val isSelectionMode: Boolean,
        private val context: Context,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val customerActionUseCase: CustomerActionUseCase,
        private val customerViewsUseCase: CustomerViewsUseCase,
        private val customerListUseCase: CustomerListUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Only CustomerListViewModel or one of its supertypes can be created this way. All
         * constructor arguments are passed through unchanged.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CustomerListViewModel::class.java)) {
                return CustomerListViewModel(
                    initialFilterId,
                    isSelectionMode,
                    context,
                    eventBus,
                    schedulerProvider,
                    customerActionUseCase,
                    customerViewsUseCase,
                    customerListUseCase
                ) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }

    private fun toCustomerObjects(list: List<CustomerListItemUiState>): List<Customer> {
        return ArrayList<Customer>().apply {
            list.forEach {
                this.add(it.customer)
            }
        }
    }

    override fun navigateBack() {
        eventBus.post(NavigateBackEvent())
    }

    fun resetAndReload() {
        // Without clearing this flag, refresh would keep refusing to load after a list that had
        // been fully loaded.
        allItemsLoaded.value = false
        resetList()
    }

    fun setCurrentFilterName(filterName: String) {
        currentFilterName.value = filterName
    }

    fun getSingleSelectEvent(): MutableLiveData<Customer> {
        return singleSelectEvent
    }

    fun getMultiSelectEvent(): MutableLiveData<Customer> {
        return multiSelectEvent
    }

    /**
     * Posts FdError(true, null) to `errors` before the list is rebuilt.
     */
    fun retry() {
        showLoadingState()
        resetList()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any pending list, filter and action subscriptions so that their callbacks do not
        // run after the ViewModel is gone.
        disposables.clear();
    }

    private fun showLoadingState() {
        errors.value = FdError(true, null)
    }

    fun postStates(states: List<CustomerListItemUiState?>) {
        // Null entries are dropped before switching to bulk mode. The eligible actions are the
        // ones from the most recently loaded page.
        eventBus.post(SwitchToCustomerBulkActionMode(states.filterNotNull(), eligibleActions))
    }

    override fun onCustomerSelected (customer: CustomerListItemUiState) {
        timber.log.Timber.tag("Testing").d("call method is invoked")
        // A single number is sent as a plain value, and several numbers are sent as a list to
        // choose from. A customer with no numbers posts nothing.
        if (customer.customer.numbers.size == 1) {
            eventBus.post(PhoneNumberEvent(customer.customer.numbers.get(0).value))
        } else if (customer.customer.numbers.size > 1) {
            eventBus.post(PhoneNumberListEvent(customer.customer.numbers))
        }
    }


}
