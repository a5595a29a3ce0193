/*
 * The customer-search result holds a CustomerContact list plus the ticketResponse Meta, not this
 * package's own Meta.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.customer.model.CustomerContact
import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta

data class SearchCustomerResponse(
    val customers: List<CustomerContact>,
    val meta: Meta
)
