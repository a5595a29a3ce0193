/*
 * Exposes the customer filter view through the repository layer by forwarding both reads and
 * writes to CustomerViewsPreference.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreference
import io.reactivex.Completable

class CustomerViewsLocalRepositoryImpl(private val customerViewsPreference: CustomerViewsPreference) :
    CustomerViewsLocalRepository {

    override val selectedCustomerFilterView: TicketFilterView
        get() = customerViewsPreference.selectedCustomerFilterView

    override fun setSelectedCustomerFilterView(id: String): Completable {
        return customerViewsPreference.setSelectedCustomerFilterView(id)
    }
}
