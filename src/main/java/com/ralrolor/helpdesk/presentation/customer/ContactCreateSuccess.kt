/*
 * Data class carrying one Customer, with value-based equals, hashCode and copy.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Customer

data class ContactCreateSuccess(val customer : Customer)
