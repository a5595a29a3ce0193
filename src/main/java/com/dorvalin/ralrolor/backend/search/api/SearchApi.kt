package com.dorvalin.ralrolor.backend.search.api

import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchCustomerResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SearchTicketResponse

import hi.a_2
import hi.o_2

/**
 * Every method is a suspend function taking the same SearchPayload type; only the path and
 * response type differ.
 */
interface SearchApi {
    @o_2("api/_/search/tickets")
    suspend fun searchTicket(@a_2 searchPayload: SearchPayload): SearchTicketResponse

    @o_2("/api/_/search/solutions")
    suspend fun searchSolution(@a_2 articlePayload: SearchPayload): SearchArticleResponse

    @o_2("/api/_/search/customers")
    suspend fun searchCustomer(@a_2 customerPayload: SearchPayload): SearchCustomerResponse
}
