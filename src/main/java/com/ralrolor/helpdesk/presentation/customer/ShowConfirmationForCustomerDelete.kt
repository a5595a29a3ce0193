/*
 * Bundles an Int message value with a list of Customer objects.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Customer

data class ShowConfirmationForCustomerDelete(val message: Int, val customers: List<Customer>)
