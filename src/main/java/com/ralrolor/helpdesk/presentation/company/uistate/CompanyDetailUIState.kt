/*
 * Holds a company and a customer-count string in observable fields, so bound views update when the
 * two update methods set them.
 */
package com.ralrolor.helpdesk.presentation.company.uistate

import androidx.databinding.ObservableField
import com.dorvalin.ralrolor.backend.Company

class CompanyDetailUIState {
    val company = ObservableField<Company>()
    val customerCount = ObservableField<String>()

    internal fun updateCustomer(company: Company) {
        this.company.set(company)
    }

    internal fun updateCustomerCount(count: String) {
        this.customerCount.set(count)
    }
}
