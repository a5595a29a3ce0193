/*
 * A Retrofit interface that POSTs the same SearchPayload body type to three search endpoints, each
 * suspending until its typed response arrives.
 */
package com.dorvalin.ralrolor.backend.search.api

import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchCustomerResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SearchTicketResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {
    /**
     * Without a leading slash, this path resolves against the base URL's full path, while the two
     * paths below start with / and resolve from the host root.
     */
    @POST("api/_/search/tickets")
    suspend fun searchTicket(@Body searchPayload: SearchPayload): SearchTicketResponse

    @POST("/api/_/search/solutions")
    suspend fun searchSolution(@Body articlePayload: SearchPayload): SearchArticleResponse

    @POST("/api/_/search/customers")
    suspend fun searchCustomer(@Body customerPayload: SearchPayload): SearchCustomerResponse
}
