/*
 * Carries one non-null Customer as a data class value with equality.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Customer

data class OpenCustomerEditPage(val customer: Customer)
