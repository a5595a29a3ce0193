package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.ticket.model.RecentList
import com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields
import com.dorvalin.ralrolor.backend.ticket.model.Solutions
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Search, sort-option, recent-search and assign calls. Each call lets the responder
// fill the result during the Fdclient call, logs the response, and returns the result
// or throws FdBackendException when none arrived.
internal class FdClientImpl : FdClient {
    /**
     * This method is not suspend and does no withContext switch, so the blocking Fdclient call
     * runs on the caller's thread. The same holds for searchCustomers and searchSolutions.
     */
    override fun searchTasks(query: String, pageNumber: Int): ServiceTaskListResponse {
        "searchTasks".logRequest(query, pageNumber)

        // The responder lambda only fills this local. It is read right after Fdclient.searchTasks
        // returns, so a value delivered after that return is never seen and the method throws.
        var result: ServiceTaskListResponse? = null
        Fdclient.searchTasks(
            query,
            pageNumber,
            CoroutineByteResponder(
                ServiceTaskListResponse.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchTasks".logResponse(result)
        // A null result is logged first and then turned into FdBackendException. Callers never
        // receive null.
        return result ?: throw FdBackendException()
    }

    override fun searchCustomers(query: String, pageNumber: Int): CustomerList {
        "searchCustomers".logRequest(query, pageNumber)

        var result: CustomerList? = null
        Fdclient.searchCustomers(
            query,
            pageNumber,
            CoroutineByteResponder(
                CustomerList.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchCustomers".logResponse(result)
        return result ?: throw FdBackendException()
    }

    override fun searchSolutions(query: String, pageNumber: Int): Solutions {
        "searchSolutions".logRequest(query, pageNumber)

        var result: Solutions? = null
        Fdclient.searchSolutions(
            query,
            pageNumber,
            CoroutineByteResponder(
                Solutions.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchSolutions".logResponse(result)
        return result ?: throw FdBackendException()
    }

    override suspend fun searchSortOptions(): TicketSortOrderOptions {
        // The whole request, log and null check run on Dispatchers.IO, so the blocking Fdclient
        // call stays off the calling dispatcher. The value of the last expression becomes the
        // return value.
        return withContext(Dispatchers.IO) {
            "searchSortOptions".logRequest()
            var result: TicketSortOrderOptions? = null
            Fdclient.searchSortOptions(
                CoroutineByteResponder(
                    TicketSortOrderOptions.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "searchSortOptions".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getSelectedSearchSortOption(): SelectedSortFields {
        return withContext(Dispatchers.IO) {
            "getSelectedSearchSortOption".logRequest()
            var result: SelectedSortFields? = null
            Fdclient.getSelectedSearchSortOption(
                CoroutineByteResponder(
                    SelectedSortFields.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "getSelectedSearchSortOption".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * sortBy may be null and is passed to Fdclient unchanged, with no check here.
     */
    override suspend fun setSelectedSearchSortOption(
        sortBy: String?
    ): PostResponse {
        return withContext(Dispatchers.IO) {
            "setSelectedSearchSortOption".logRequest(sortBy)
            var result: PostResponse? = null
            Fdclient.setSelectedSearchSortOption(
                sortBy,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "setSelectedSearchSortOption".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getRecentSearches(): RecentList {
        return withContext(Dispatchers.IO) {
            "getRecentSearches".logRequest()
            var result: RecentList? = null
            Fdclient.getRecentSearches(
                CoroutineByteResponder(
                    RecentList.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "getRecentSearches".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun saveToRecentSearches(searchTerm: String?): PostResponse {
        return withContext(Dispatchers.IO) {
            "saveToRecentSearches".logRequest(searchTerm)
            var result: PostResponse? = null
            Fdclient.saveToRecentSearches(
                searchTerm,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "saveToRecentSearches".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Unlike the other calls, this one logs no request.
     */
    override suspend fun getServiceTaskFilterViews(): List<TicketFilterView> {
        return withContext(Dispatchers.IO) {
            // Only the views list is kept from TicketFilterViews. The method throws only when no
            // response set this. An empty views list is returned as it is.
            var result: List<TicketFilterView>? = null
            Fdclient.getServiceTaskFilterViews(
                CoroutineByteResponder(
                    TicketFilterViews.ADAPTER
                ) { result = it.views },
                CoroutineErrorResponder()
            )
            "getServiceTaskFilterViews".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * ticketId and requestorId may be null and are passed on unchecked. A missing PostResponse
     * throws FdBackendException.
     */
    override suspend fun assign(ticketId: String?, requestorId: String?): PostResponse {
        return withContext(Dispatchers.IO) {
            "assign".logRequest(ticketId, requestorId)
            var result: PostResponse? = null
            Fdclient.assign(
                ticketId,
                requestorId,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "assign".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

}
