/*
 * Loads a company's contacts page by page and exposes them as LiveData for a list screen, along
 * with loading, end-of-list and error state. A PublishSubject serves as the page-request trigger:
 * resetAndLoad and refresh push into it, and its subscriber runs loadCustomers on the io
 * scheduler. Each response becomes list item states that are appended to the accumulated list, and
 * nextPage advances only while the response reports more. In init, subscribePageRequests must run
 * before resetAndLoad, because a PublishSubject drops values emitted before it has a subscriber.
 */
package com.ralrolor.helpdesk.presentation.company.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.Refreshable
import com.dorvalin.ralrolor.backend.CompanyContactUseCase
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.CustomerList
import com.dorvalin.threads.model.Action
import customerstate.CustomerListItemUiState
import com.bralelio.errors.FdError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.customer.events.TabSelectionListener
import livedata.SingleLiveEvent
import com.dorvalin.rx.scheduler.SchedulerProvider

class CompanyContactViewModel(
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val id: String,
    private val companyContactUseCase: CompanyContactUseCase,
) : ViewModel(), Refreshable, TabSelectionListener {
    private val customerItems = MutableLiveData<List<CustomerListItemUiState>>()
    private val firstPageLoading = MutableLiveData<Boolean>()
    private val nextPageLoading = MutableLiveData<Boolean>()
    private val endOfList = MutableLiveData<Boolean>()
    private val stateData = MutableLiveData<FdError>()
    /**
     * Overwritten with the eligibleActions of each page that is loaded.
     */
    private var eligibleActions: List<Action>? = null
    /**
     * This is the 1-based number of the next page to request. resetAndLoad sets it to 1, and each
     * page that reports more data advances it. For example, after pages 1 and 2 both report more,
     * it is 3.
     */
    private var nextPage = 0
    private val disposables = CompositeDisposable()
    /**
     * Each emission asks for one page; the emitted value itself is ignored.
     */
    private val paginator: PublishSubject<Boolean> = PublishSubject.create()
    private val openCustomer = SingleLiveEvent<Customer>()

    init {
        subscribePageRequests()
        resetAndLoad()
    }

    /**
     * Builds the view model from its constructor arguments for ViewModelProvider. Any other
     * requested class throws IllegalArgumentException.
     */
    class CompanyContactViewModelFactory(
        private val context: Context,
        private val schedulerProvider: SchedulerProvider,
        private val id: String,
        private val companyContactUseCase: CompanyContactUseCase,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompanyContactViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CompanyContactViewModel(
                    context,
                    schedulerProvider,
                    id,
                    companyContactUseCase
                ) as T
            }

            throw IllegalArgumentException("Unknown class name")
        }
    }

    private fun subscribePageRequests() {
        paginator.observeOn(schedulerProvider.io())
            .subscribe { loadCustomers() }
            .addTo(disposables)
    }

    /**
     * Page 1 uses firstPageLoading and every later page uses nextPageLoading, matching
     * showLoading. It sets values directly, so it relies on running after observeOn(ui).
     */
    private fun hideLoading(page: Int) {
        if (page == 1) {
            firstPageLoading.value = false
        } else {
            nextPageLoading.value = false
        }
    }

    /**
     * Requests page nextPage as a string, converts the response, then switches to the ui thread
     * for every LiveData update. hideLoading runs before the increment, so it sees the same page
     * number that showLoading saw.
     */
    private fun loadCustomers() {
        companyContactUseCase.getCompanyContact(id, nextPage.toString())
            .flatMap { buildCustomerStates(it) }
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { showLoading(nextPage) }
            .subscribeBy(
                onError = {
                    hideLoading(nextPage)
                    stateData.value = CrashReporter.reportNonFatal(context, it)
                },
                onSuccess = { customersData ->
                    hideLoading(nextPage)
                    if (!customersData.first) {
                        // Once set, refresh() stops requesting pages until the list is
                        // reloaded.
                        endOfList.value = true
                    } else {
                        // Advances only when the page reported more data. If the final page
                        // reports no more, nextPage keeps its number and endOfList stops further
                        // requests.
                        nextPage++
                    }
                    val presentCustomers =
                        ((customerItems.value as MutableList<CustomerListItemUiState>?) ?: ArrayList()).apply {
                            // Appends in place, so earlier pages stay ahead of the new items.
                            // After resetAndLoad the list starts out empty.
                            addAll(customersData.second)
                        }
                    customerItems.value = presentCustomers
                }
            ).addTo(disposables)
    }

    /**
     * Stores the response's actions and drops null customers. It then pairs the converted items
     * with hasNextSetOfTickets, which loadCustomers reads as the has-more flag.
     */
    private fun buildCustomerStates(response: CustomerList): Single<Pair<Boolean, List<CustomerListItemUiState>>> {
        eligibleActions = response.eligibleActions
        return response.customers.filterNotNull().convertToUiStates().map { uiStates ->
            Pair(response.hasNextSetOfTickets, uiStates)
        }
    }

    private fun emitDefaultState() {
        stateData.value = FdError(true, null)
    }

    private fun showLoading(page: Int) {
        // Called on subscription, on the io thread that page requests run on.
        if (page == 1) {
            firstPageLoading.postValue(true)
        } else {
            nextPageLoading.postValue(true)
        }
    }

    /**
     * Starts over from page 1: it shows the first-page spinner, empties the list, clears
     * end-of-list and then triggers a request. It sets LiveData values directly, so it expects the
     * main thread, as in init and reload.
     */
    private fun resetAndLoad() {
        nextPage = 1
        showLoading(nextPage)
        customerItems.value = ArrayList()
        endOfList.value = false
        paginator.onNext(true)
    }

    fun reload() {
        // Clears any previous error to the default FdError(true, null) before reloading.
        emitDefaultState()
        resetAndLoad()
    }

    fun getEndOfList(): LiveData<Boolean> = endOfList

    fun getCustomerItems(): LiveData<List<CustomerListItemUiState>> = customerItems

    fun getNextPageLoading(): LiveData<Boolean> = nextPageLoading

    fun getOpenCustomer(): LiveData<Customer> = openCustomer

    /**
     * Emits the customer at the selected position as a one-shot open event. Nothing happens while
     * the list is still null.
     */
    override fun onTabSelected(position: Int) {
        customerItems.value?.let {
            openCustomer.value = it[position].customer
        }
    }

    fun getFirstPageLoading(): LiveData<Boolean> = firstPageLoading

    fun getStateData(): LiveData<FdError> = stateData

    /**
     * Disposing ends the paging subscription and any request still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Requests the next page only when no page is loading and the end has not been reached. This
     * means repeated calls during a load add no duplicate requests.
     */
    override fun refresh() {
        if (firstPageLoading.value != true
            && nextPageLoading.value != true
            && endOfList.value != true
        ) {
            paginator.onNext(true)
        }
    }

    private fun Customer.toUiState(): Single<CustomerListItemUiState> =
        Single.just(CustomerListItemUiState(this))

    /**
     * Wraps each customer as a list item state and gathers the results into a single list.
     */
    private fun List<Customer>.convertToUiStates(): Single<List<CustomerListItemUiState>> {
        return Observable.fromIterable(this)
            .flatMapSingle { it.toUiState() }.toList()
    }
}
