/*
 * Fetches a customer's tickets by delegating straight to CustomerApi. There is no try or catch, so
 * any exception from the call reaches the caller unchanged.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.customer.model.CustomerTicketsResponse

class CustomerTicketsRepositoryImpl(
    private val customerApi: CustomerApi,
) : CustomerTicketsRepository {

    override suspend fun getCustomerTickets(customerId: String): CustomerTicketsResponse {
        return customerApi.getCustomerTickets(customerId)
    }
}
