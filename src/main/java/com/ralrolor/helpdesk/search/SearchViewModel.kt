/*
 * Declares the state contract for the search screen. Callers run search with a query, an optional
 * filter and a SearchType, then observe per-type results, recent queries, the available types and
 * the sort choice. Tickets, articles, service tasks and customers arrive through SearchSection
 * holders, while single customer picks come as SingleLiveEvent values. Paging, refresh, recents
 * and sorting are separate calls, so an implementation has to keep the current query between them.
 */
package com.ralrolor.helpdesk.search

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.search.section.SearchSection
import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.search.SearchType
import livedata.SingleLiveEvent

public interface SearchViewModel {

    public fun search(query: String?, filter: String?, type: SearchType)

    public fun saveToRecents()

    public val lastSearch: LiveData<Pair<String, Boolean>>

    public val recentQueries: LiveData<List<String>>

    public val ticketResults: SearchSection<Ticket>

    public val customerSection: SearchSection<Customer>

    public val agentResults: SingleLiveEvent<Customer>

    public val customerResults: SingleLiveEvent<Customer>

    public val contactResults: SingleLiveEvent<Customer>

    public val articleResults: SearchSection<Article>

    public val serviceTaskResults: SearchSection<ServiceTask>

    public fun refreshResults()

    public fun loadRecents()

    public fun selectCustomer(customerModuleItem: Customer)

    public fun setQuery(query: String)

    public fun onQueryChanged(query: String)

    public fun loadNextPage()

    public val searchTypes: LiveData<List<SearchType>>

    public val searchType: LiveData<SearchType>

    /**
     * Nullable, so observers must handle the case where no sort is chosen.
     */
    public val sortOption: LiveData<SelectedSortFields?>

    public fun setSortOption(sortFields: SelectedSortFields)

    public val selectedSortFields: LiveData<SelectedSortFields?>
}
