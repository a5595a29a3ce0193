package com.dorvalin.ralrolor.backend.customer.api

import com.dorvalin.ralrolor.backend.customer.ACTIVITY_TYPE_TICKET
import com.dorvalin.ralrolor.backend.customer.COMPANY
import com.dorvalin.ralrolor.backend.customer.PER_PAGE_SIZE
import com.dorvalin.ralrolor.backend.customer.model.ContactResponse
import com.dorvalin.ralrolor.backend.customer.model.CustomerResponse
import com.dorvalin.ralrolor.backend.customer.model.CustomerTicketsResponse
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerPayload

import hi.p_2

import lf.a_2
import lf.u_2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {
    /**
     * page has no default and must be passed; per_page sends "30" unless overridden, and Retrofit
     * leaves a null state out of the query.
     */
    @GET("/api/_/contacts")
    fun getCustomerList(
        @Query("include") include: String = COMPANY,
        @Query("page") page: Int,
        @Query("per_page") pageSize: String = PER_PAGE_SIZE.toString(),
        @Query("state") state: String? = null
    ): u_2<CustomerResponse>

    /**
     * Takes a Long id, while deleteCustomer and getCustomer take String ids.
     */
    @p_2("/api/_/contacts/{id}/restore")
    fun restoreCustomer(@Path("id") customerId: Long): a_2

    @DELETE("/api/_/contacts/{id}")
    fun deleteCustomer(@Path("id") customerId: String): a_2

    /**
     * Bulk calls send one CustomerPayload body instead of a path id.
     */
    @p_2("/api/_/contacts/bulk_delete")
    fun bulkDelete(@Body contactPayload: CustomerPayload): a_2

    /**
     * The contact's company is requested by default through include.
     */
    @GET("/api/_/contacts/{id}")
    suspend fun getCustomer(
        @Path("id") customerId: String,
        @Query("include") include: String = COMPANY
    ): ContactResponse

    @GET("/api/_/contacts/{id}/activities")
    suspend fun getCustomerTickets(
        @Path("id") customerId: String,
        @Query("type") ticketTypeParam: String = ACTIVITY_TYPE_TICKET
    ): CustomerTicketsResponse

    @p_2("/api/_/contacts/bulk_restore")
    fun bulkRestoreCustomer(@Body contactPayload: CustomerPayload): a_2

    @p_2("/api/_/contacts/bulk_whitelist")
    fun unBlockCustomer(@Body contactPayload: CustomerPayload): a_2
}
