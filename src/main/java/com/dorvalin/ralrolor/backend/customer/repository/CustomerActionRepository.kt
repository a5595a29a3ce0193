/*
 * Contract for customer delete, restore and unblock actions, done singly by id or in bulk by
 * payload; each finishes as a Completable that carries no value.
 */
package com.dorvalin.ralrolor.backend.customer.repository

import com.dorvalin.ralrolor.backend.customer.usecase.CustomerPayload
import io.reactivex.Completable

interface CustomerActionRepository {
    fun deleteCustomer(id: String): Completable
    fun bulkDeleteCustomer(customerPayload: CustomerPayload): Completable
    fun bulkRestoreCustomer(customerPayload: CustomerPayload): Completable
    fun restoreCustomer(id: Long): Completable
    fun unBlockCustomer(customerPayload: CustomerPayload): Completable
}
