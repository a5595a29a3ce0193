/*
 * Repository-level contract mirroring CustomerViewsPreference: read the saved customer filter view
 * and store a new one by id.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.TicketFilterView
import io.reactivex.Completable

interface CustomerViewsLocalRepository {
    val selectedCustomerFilterView: TicketFilterView
    fun setSelectedCustomerFilterView(id: String): Completable
}
