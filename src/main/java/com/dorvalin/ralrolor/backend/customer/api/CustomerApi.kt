/*
 * Retrofit endpoint declarations for contacts under /api/_/contacts. List, restore, delete and
 * bulk calls return RxJava Single or Completable values that run only when subscribed. The
 * single-contact and activity lookups are suspend functions that must be called from coroutines.
 */
package com.dorvalin.ralrolor.backend.customer.api

import com.dorvalin.ralrolor.backend.customer.ACTIVITY_TYPE_TICKET
import com.dorvalin.ralrolor.backend.customer.COMPANY
import com.dorvalin.ralrolor.backend.customer.PER_PAGE_SIZE
import com.dorvalin.ralrolor.backend.customer.model.ContactResponse
import com.dorvalin.ralrolor.backend.customer.model.CustomerResponse
import com.dorvalin.ralrolor.backend.customer.model.CustomerTicketsResponse
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerPayload

import retrofit2.http.PUT

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {
    /**
     * By default this asks for company data and 30 items per page, with the page size sent as a
     * string. A null state leaves the state parameter out of the query.
     */
    @GET("/api/_/contacts")
    fun getCustomerList(
        @Query("include") include: String = COMPANY,
        @Query("page") page: Int,
        @Query("per_page") pageSize: String = PER_PAGE_SIZE.toString(),
        @Query("state") state: String? = null
    ): Single<CustomerResponse>

    /**
     * The id is a Long here, while deleteCustomer takes a String.
     */
    @PUT("/api/_/contacts/{id}/restore")
    fun restoreCustomer(@Path("id") customerId: Long): Completable

    @DELETE("/api/_/contacts/{id}")
    fun deleteCustomer(@Path("id") customerId: String): Completable

    /**
     * Bulk operations send the CustomerPayload as the request body with PUT.
     */
    @PUT("/api/_/contacts/bulk_delete")
    fun bulkDelete(@Body contactPayload: CustomerPayload): Completable

    @GET("/api/_/contacts/{id}")
    suspend fun getCustomer(
        @Path("id") customerId: String,
        @Query("include") include: String = COMPANY
    ): ContactResponse

    /**
     * By default this asks only for ticket activities.
     */
    @GET("/api/_/contacts/{id}/activities")
    suspend fun getCustomerTickets(
        @Path("id") customerId: String,
        @Query("type") ticketTypeParam: String = ACTIVITY_TYPE_TICKET
    ): CustomerTicketsResponse

    @PUT("/api/_/contacts/bulk_restore")
    fun bulkRestoreCustomer(@Body contactPayload: CustomerPayload): Completable

    @PUT("/api/_/contacts/bulk_whitelist")
    fun unBlockCustomer(@Body contactPayload: CustomerPayload): Completable
}
