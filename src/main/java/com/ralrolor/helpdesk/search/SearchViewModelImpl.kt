/*
 * A ViewModel that sends one search query to four result sections (tickets, customers, solution
 * articles, service tasks) and exposes the sort choice, recent queries, last search and selected
 * search type as LiveData. Queries come in through setQuery, which runs at once, or
 * onQueryChanged, which waits 300 ms. Both end in searchInternal, which stores currentQuery,
 * cancels any pending job and passes the query to each section. Sort changes go through
 * updateSortOption and may be saved through searchUseCase before loadNextPage runs the current
 * query again. The default sections share the scope given here, and onCleared cancels it.
 */
package com.ralrolor.helpdesk.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.search.section.CustomerSearchSection
import com.ralrolor.helpdesk.search.section.SearchSection
import com.ralrolor.helpdesk.search.section.ServiceTaskSearchSection
import com.ralrolor.helpdesk.search.section.SolutionSearchSection
import com.ralrolor.helpdesk.search.section.TicketSearchSection
import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.ContactType
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.search.SearchType
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The default sections are built from the same client, context and scope. Only the service task
 * section is built without searchUseCase.
 */
class SearchViewModelImpl(
    searchTypes: List<SearchType>,
    private val client: FdClient,
    context: Context,
    private val isContactMode: Boolean,
    private val searchUseCase: SearchUseCase,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main), // the sections set LiveData values
    private val ticketSection: SearchSection<Ticket> = TicketSearchSection(
        client,
        context,
        scope,
        searchUseCase
    ),
    override val customerSection: SearchSection<Customer> = CustomerSearchSection(
        client,
        context,
        isContactMode,
        scope,
        searchUseCase
    ),
    private val solutionSection: SearchSection<Article> = SolutionSearchSection(
        client,
        context,
        scope,
        searchUseCase
    ),
    private val serviceTaskSection: SearchSection<ServiceTask> = ServiceTaskSearchSection(client, context, scope)
) : SearchViewModel, ViewModel() {

    override val ticketResults: SearchSection<Ticket>
        get() = ticketSection

    override val articleResults: SearchSection<Article>
        get() = solutionSection

    override val serviceTaskResults: SearchSection<ServiceTask>
        get() = serviceTaskSection
    /**
     * Holds the delayed section update. Each searchInternal call cancels it, so only the latest
     * query reaches the sections.
     */
    private var searchJob: Job? = null
    /**
     * Kept in step with sortOption by updateSortOption so that refreshResults can emit it again.
     */
    private var lastSortOption: SelectedSortFields? = null

    override val searchTypes = MutableLiveData<List<SearchType>>()
    private val selectedSearchType = MutableLiveData<SearchType>()
    override val sortOption = MutableLiveData<SelectedSortFields?>()
    private val sortOptionEvents = SingleLiveEvent<SelectedSortFields?>()
    /**
     * Pairs the query with a flag: true when posted by search(), false when posted by setQuery.
     */
    private val queryEvents: MutableLiveData<Pair<String, Boolean>> = SingleLiveEvent()
    private val recentSearches = MutableLiveData<List<String>>()

    /**
     * The last query given to searchInternal. saveToRecents and loadNextPage both read it.
     */
    private var currentQuery: String = ""

    private val contactEvents = SingleLiveEvent<Customer>()
    private val customerEvents = SingleLiveEvent<Customer>()
    private val otherEvents = SingleLiveEvent<Customer>()

    init {
        Logger.getLogger("GlobalSearchViewModel").log("SearchTypes = $searchTypes")
        this.searchTypes.value = searchTypes
    }

    override val recentQueries: LiveData<List<String>>
        get() = recentSearches

    override val lastSearch: LiveData<Pair<String, Boolean>>
        get() = queryEvents

    override val selectedSortFields: SingleLiveEvent<SelectedSortFields?>
        get() = sortOptionEvents

    override val customerResults: SingleLiveEvent<Customer>
        get() = contactEvents

    override val contactResults: SingleLiveEvent<Customer>
        get() = customerEvents

    override val agentResults: SingleLiveEvent<Customer>
        get() = otherEvents

    override val searchType: LiveData<SearchType>
        get() = selectedSearchType

/**
 * With a null or empty sortBy, the stored sort option is read from the client. Otherwise sortBy is
 * wrapped in SelectedSortFields with a null second field and saved. In both cases the coroutine
 * updates the sort and then posts the query with the flag set to true. This method does not call
 * searchInternal.
 */
override fun search(query: String?, sortBy: String?, type: SearchType) {
    Logger.getLogger("GlobalSearchViewModel").log("Query: $query Sort:$sortBy Type: $type")
    if (sortBy == null || sortBy.isEmpty()) {
        viewModelScope.launch {
            val selected = client.getSelectedSearchSortOption()
            updateSortOption(selected)
            if (query != null) {
                queryEvents.value = query to true
            }
        }
    } else {
        val selected = SelectedSortFields(sortBy, null)
        viewModelScope.launch {
            val sortField = selected.sortBy
            if (sortField != null) {
                searchUseCase.setSelectedSearchSortOption(sortField)
            }
            updateSortOption(selected)
            if (query != null) {
                queryEvents.value = query to true
            }
        }
    }
    // This is set synchronously, so it can change before the launched sort work has finished.
    selectedSearchType.value = type
}

    /**
     * An empty currentQuery is never saved.
     */
    override fun saveToRecents() {
        viewModelScope.launch {
            if (currentQuery.isNotEmpty()) {
                client.saveToRecentSearches(currentQuery)
            }
        }
    }

    override fun loadRecents() {
        viewModelScope.launch {
            // Replaces the whole list with the terms the client returns.
            recentSearches.value = client.getRecentSearches().terms
        }
    }

    /**
     * Emits the last sort option again without changing it or searching.
     */
    override fun refreshResults() {
        Logger.getLogger("GlobalSearchViewModel").log("Show Sort BottomSheet: $lastSortOption")
        this.sortOptionEvents.value = lastSortOption
    }

    /**
     * Posts the query with the flag set to false, then updates the sections with no delay.
     */
    override fun setQuery(query: String) {
        queryEvents.value = query to false
        searchInternal(query, true)
    }

    private fun searchInternal(query: String, immediate: Boolean) {
        Logger.getLogger("GlobalSearchViewModel").log("Query: $query")
        currentQuery = query
        searchJob?.cancel()
        // An empty query reaches the sections synchronously. The job was already cancelled above,
        // so no stale delayed query can follow it.
        if (query.isEmpty()) {
            ticketResults.setQuery(query)
            customerSection.setQuery(query)
            articleResults.setQuery(query)
            serviceTaskResults.setQuery(query)
        } else {
            searchJob = viewModelScope.launch {
                // Typed queries are debounced; submitted ones run at once
                delay(if (immediate) 0 else 300)
                ticketResults.setQuery(query)
                customerSection.setQuery(query)
                articleResults.setQuery(query)
                serviceTaskResults.setQuery(query)
            }
        }
    }

    /**
     * A Contact goes to customerResults in contact mode and to contactResults otherwise. Every
     * other contact type goes to agentResults.
     */
    override fun selectCustomer(customer: Customer) {
        if (customer.contactType == ContactType.Contact) {
            if (isContactMode) {
                customerResults.value = customer
            } else {
                contactResults.value = customer
            }
        } else {
            agentResults.value = customer
        }
    }

    /**
     * The sort is updated synchronously. A non-null sortBy is then saved before loadNextPage runs
     * currentQuery through the 300 ms path.
     */
    override fun setSortOption(sortOption: SelectedSortFields) {
        Logger.getLogger("GlobalSearchViewModel").log("setSortOption $sortOption")
        updateSortOption(sortOption)
        viewModelScope.launch {
            sortOption.sortBy?.let {
                searchUseCase.setSelectedSearchSortOption(it)
            }
            loadNextPage()
        }
    }

    /**
     * Cancels the shared scope the sections were given. viewModelScope is cancelled by the
     * ViewModel base class.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * Both fields must change together, because refreshResults reads lastSortOption while
     * observers watch sortOption.
     */
    private fun updateSortOption(arg: SelectedSortFields?) {
        lastSortOption = arg
        this.sortOption.value = arg
    }

    override fun onQueryChanged(query: String) {
        searchInternal(query, false)
    }

    /**
     * Runs currentQuery again with the 300 ms delay. An empty currentQuery goes to the sections at
     * once.
     */
    override fun loadNextPage() {
        onQueryChanged(currentQuery)
    }

    /**
     * Passes only the constructor arguments, so every instance gets the default sections and a
     * Main-dispatcher scope.
     */
    class SearchViewModelFactory(
        private val context: Context,
        private val client: FdClient,
        private val searchTypes: List<SearchType>,
        private val isContactMode: Boolean,
        private val searchUseCase: SearchUseCase
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored. The result is cast to T whatever class is asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SearchViewModelImpl(
                searchTypes,
                client,
                context,
                isContactMode,
                searchUseCase
            ) as T
        }
    }
}
