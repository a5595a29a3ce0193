package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.customer.model.CustomerResponse
import com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreference
import lf.u_2

class CustomerListRepositoryImpl(
    private val customerApi: CustomerApi,
    private val customerViewsPreference: CustomerViewsPreference,
) : CustomerListRepository {

    /**
     * This function is used to get the list of customers which is received from
     * [CustomerApi.getCustomerList] function
     */
    override fun getCustomerList(page: Int): u_2<CustomerResponse> {
        // The view is reread on every call, so a changed preference applies from the next page
        // fetched.
        val customerSelectedFilterId = customerViewsPreference.selectedCustomerFilterView.id
        // "allcontacts" means no filter, so the request leaves out the filter argument entirely.
        return if (customerSelectedFilterId != "allcontacts") {
            customerApi.getCustomerList(page = page, filter = customerSelectedFilterId)
        } else {
            customerApi.getCustomerList(page = page)
        }
    }
}
