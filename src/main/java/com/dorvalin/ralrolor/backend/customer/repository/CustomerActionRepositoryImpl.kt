/*
 * Implements customer actions by passing each call straight to CustomerApi with no mapping,
 * caching or retry. Any failure from the API reaches the subscriber unchanged as the Completable's
 * error.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerPayload
import io.reactivex.Completable

class CustomerActionRepositoryImpl(
    private val customerApi: CustomerApi,
) : CustomerActionRepository {

    override fun deleteCustomer(id: String): Completable {
        // Delete takes the id as a String, while restore takes a Long, matching the two API
        // signatures.
        return customerApi.deleteCustomer(id)
    }

    override fun bulkDeleteCustomer(customerPayload: CustomerPayload): Completable {
        // This call goes to the API's bulkDelete, whose name differs from the other bulk call's.
        return customerApi.bulkDelete(customerPayload)
    }

    override fun bulkRestoreCustomer(customerPayload: CustomerPayload): Completable {
        return customerApi.bulkRestoreCustomer(customerPayload)
    }

    override fun restoreCustomer(id: Long): Completable {
        return customerApi.restoreCustomer(id)
    }

    override fun unBlockCustomer(customerPayload: CustomerPayload): Completable {
        return customerApi.unBlockCustomer(customerPayload)
    }
}
