/*
 * Holds a list of customer contacts paired with a Meta count.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.customer

import com.dorvalin.ralrolor.backend.customer.model.CustomerContact

data class CompanyResponse(
    val contacts: List<CustomerContact>,
    val meta: Meta
)
