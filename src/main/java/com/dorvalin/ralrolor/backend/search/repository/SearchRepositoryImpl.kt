/*
 * Implements SearchRepository by passing each payload unchanged to the matching SearchApi call and
 * returning that response as is, with no caching, mapping or error handling, so any exception
 * thrown by SearchApi reaches the caller.
 */
package com.dorvalin.ralrolor.backend.search.repository

import com.dorvalin.ralrolor.backend.search.api.SearchApi
import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchCustomerResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SearchTicketResponse

class SearchRepositoryImpl(private val searchApi: SearchApi) : SearchRepository {
    override suspend fun getTicketSearch(searchPayload: SearchPayload): SearchTicketResponse {
        return searchApi.searchTicket(searchPayload)
    }

    override suspend fun getCustomerSearch(searchPayload: SearchPayload): SearchCustomerResponse {
        return searchApi.searchCustomer(searchPayload)
    }

    /**
     * Solution search is served by SearchApi.searchSolution.
     */
    override suspend fun getSolutionSearch(searchPayload: SearchPayload): SearchArticleResponse {
        return searchApi.searchSolution(searchPayload)
    }


}
