/*
 * Carries a list of FormField entries, and its empty body adds no members.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.FormField

data class ShowCustomerProfileForm(val formFields: List<FormField>) {
}
