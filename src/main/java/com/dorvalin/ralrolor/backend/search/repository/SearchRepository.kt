/*
 * Declares three suspending searches, for tickets, customers and solutions, each taking the same
 * SearchPayload and returning its own response type.
 */
package com.dorvalin.ralrolor.backend.search.repository

import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchCustomerResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SearchTicketResponse

interface SearchRepository {
    suspend fun getTicketSearch(searchPayload: SearchPayload): SearchTicketResponse
    suspend fun getCustomerSearch(searchPayload: SearchPayload): SearchCustomerResponse
    /**
     * Its SearchArticleResponse holds articles that callers turn into solutions with toSolution.
     */
    suspend fun getSolutionSearch(searchPayload: SearchPayload): SearchArticleResponse
}
