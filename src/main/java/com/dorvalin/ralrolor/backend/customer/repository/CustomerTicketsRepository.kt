/*
 * Contract for fetching a customer's tickets as a suspending call rather than as an Rx stream.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.model.CustomerTicketsResponse

interface CustomerTicketsRepository {
    suspend fun getCustomerTickets(customerId: String): CustomerTicketsResponse
}
