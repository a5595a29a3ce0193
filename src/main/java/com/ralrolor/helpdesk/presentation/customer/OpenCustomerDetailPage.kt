/*
 * Carries a Customer; the declared type also allows null here.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Customer

data class OpenCustomerDetailPage(val customer: Customer?)
