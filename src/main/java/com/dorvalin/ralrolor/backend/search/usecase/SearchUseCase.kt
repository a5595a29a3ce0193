/*
 * Runs paged searches for customers, tickets and solutions: each reads the stored sort option,
 * builds a SearchPayload from the query and page number, calls the repository, converts the
 * returned items to domain objects and reports whether more pages remain.
 * setSelectedSearchSortOption stores the option that these searches read, so a change applies from
 * the next search call onward.
 */
package com.dorvalin.ralrolor.backend.search.usecase

import com.dorvalin.ralrolor.backend.CustomerList
import com.dorvalin.ralrolor.backend.Solutions
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.TicketUseCase
import com.dorvalin.ralrolor.backend.toCustomer
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.preference.SearchPreference
import com.dorvalin.ralrolor.backend.search.repository.SearchRepository

class SearchUseCase(
    private val searchRepository: SearchRepository,
    private val searchPreference: SearchPreference,
    private val ticketUseCase: TicketUseCase
) {

    suspend fun customerSearch(query: String, pageNo: Int): CustomerList {
        // An empty stored option, as returned before any save, falls back to "relevance".
        val sortBy = searchPreference.getSortOption()
        val likeTitle = searchRepository.getCustomerSearch(
            SearchPayload(
                term = query,
                searchSort = if ("" == sortBy) "relevance" else sortBy,
                page = pageNo.toString()
            )
        )
        val customers = likeTitle.customers.map { it.toCustomer() }
        return CustomerList(
            customers,
            hasNextSetOfTickets = (pageNo - 1) * SEARCH_PER_PAGE_COUNT + likeTitle.customers.size < likeTitle.meta.count,
            eligibleActions = emptyList(),
            count = likeTitle.meta.count,
            isEmpty = likeTitle.customers.isEmpty()
        )
    }


    suspend fun searchTicket(query: String, pageNo: Int): TicketList {
        val sortBy = searchPreference.getSortOption()
        val tickets = searchRepository.getTicketSearch(
            SearchPayload(
                term = query,
                searchSort = if ("" == sortBy) "relevance" else sortBy,
                page = pageNo.toString()
            )
        )
        val ticketList = tickets.tickets.map { ticketUseCase.convertToTicket(it) }
        return TicketList(
            ticketList,
            hasNextSetOfTickets = (pageNo - 1) * SEARCH_PER_PAGE_COUNT + tickets.tickets.size < tickets.meta.count,
            eligibleActions = emptyList(),
            isEmpty = tickets.tickets.isEmpty()
        )
    }

    suspend fun solutionSearch(query: String, pageNo: Int): Solutions {
        val sortBy = searchPreference.getSortOption()
        val solution = searchRepository.getSolutionSearch(
            SearchPayload(
                term = query,
                searchSort = if ("" == sortBy) "relevance" else sortBy,
                page = pageNo.toString()
            )
        )
        val solutionsList = solution.articles.map { it.toSolution() }
        return Solutions(solutionsList,
            isEmpty = solution.articles.isEmpty(),
            hasNextSetOfTickets = (pageNo - 1) * SEARCH_PER_PAGE_COUNT + solution.articles.size < solution.meta.count)

    }

    fun setSelectedSearchSortOption(sortBy: String) {
        searchPreference.saveSortOption(sortBy)
    }

    companion object {
        /**
         * Page size assumed by the hasNextSetOfTickets checks; it is not sent in the payload.
         */
        const val SEARCH_PER_PAGE_COUNT = 30
    }


}
