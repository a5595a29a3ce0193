/*
 * Loads a page of customers and narrows it by the saved filter view.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.customer.model.CustomerResponse
import com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreference
import io.reactivex.Single

class CustomerListRepositoryImpl(
    private val customerApi: CustomerApi,
    private val customerViewsPreference: CustomerViewsPreference,
) : CustomerListRepository {

    /**
     * This function is used to get the list of customers which is received from
     * [CustomerApi.getCustomerList] function
     */
    override fun getCustomerList(page: Int): Single<CustomerResponse> {
        // The filter is read again on every call, so a newly stored view applies to the next page
        // request.
        val customerSelectedFilterId = customerViewsPreference.selectedCustomerFilterView.id
        // For example, a stored id other than allcontacts is sent as the state argument. The id
        // allcontacts, which is also the fallback when nothing can be read, omits state entirely.
        return if (customerSelectedFilterId != "allcontacts") {
            customerApi.getCustomerList(page = page, state = customerSelectedFilterId)
        } else {
            customerApi.getCustomerList(page = page)
        }
    }
}
