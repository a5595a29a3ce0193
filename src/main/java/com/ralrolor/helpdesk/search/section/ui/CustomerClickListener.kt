/*
 * Callback through which a customer search row reports the tapped customer.
 */
package com.ralrolor.helpdesk.search.section.ui

import com.dorvalin.ralrolor.backend.Customer

interface CustomerClickListener {
    fun onCustomerClick(customer: Customer)
}
