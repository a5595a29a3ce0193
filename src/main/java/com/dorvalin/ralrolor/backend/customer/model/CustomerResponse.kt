/*
 * Pairs a list of customer contacts with a Meta object.
 */
package com.dorvalin.ralrolor.backend.customer.model

data class CustomerResponse (
        val contacts : List<CustomerContact>,
        val meta : Meta
)
