/*
 * Contract for reading the saved customer filter view and for storing a newly chosen view by its
 * id.
 */
package com.dorvalin.ralrolor.backend.customer.preference

import com.dorvalin.ralrolor.backend.TicketFilterView
import io.reactivex.Completable

interface CustomerViewsPreference {
    val selectedCustomerFilterView: TicketFilterView
    fun setSelectedCustomerFilterView(id: String): Completable
}
