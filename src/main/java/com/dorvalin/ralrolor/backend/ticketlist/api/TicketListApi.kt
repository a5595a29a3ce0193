/*
 * Retrofit interface that loads ticket list pages, either by filter, sort and page parameters or
 * from a complete URL.
 */
package com.dorvalin.ralrolor.backend.ticketlist.api

import com.dorvalin.ralrolor.backend.ticketlist.model.TicketListResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Default per_page value, sent as text.
 */
const val PAGE_SIZE = 30

interface TicketListApi {
    /**
     * Retrofit leaves out query parameters whose value is null, so filter and query_hash are sent
     * only when the caller supplies them.
     */
    @GET("/api/_/tickets")
    suspend fun getTicketList(
        @Query("filter") filterType: String? = null,
        @Query("include") include: String,
        @Query("order_by") orderBy: String,
        @Query("order_type") orderType: String,
        @Query("page") pageNo: String,
        @Query("per_page") noOfResultPerPage: String? = "$PAGE_SIZE",
        @Query("query_hash") queryHash: String? = null
    ): TicketListResponse

    @GET
    suspend fun getTicketListByUrl(
        @Url url: String
    ): TicketListResponse
}
