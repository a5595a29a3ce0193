/*
 * Contract for fetching one page of customers as a single asynchronous response.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.model.CustomerResponse
import io.reactivex.Single

interface CustomerListRepository {
    fun getCustomerList(page: Int): Single<CustomerResponse>
}
