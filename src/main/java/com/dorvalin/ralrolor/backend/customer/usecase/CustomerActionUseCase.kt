/*
 * Sends customer delete, restore or unblock requests to the repository, choosing the
 * single-customer or bulk call by how many id strings are given.
 */
package com.dorvalin.ralrolor.backend.customer.usecase

import com.dorvalin.ralrolor.backend.customer.repository.CustomerActionRepository
import io.reactivex.Completable

class CustomerActionUseCase(private val customerActionRepository: CustomerActionRepository) {

    fun deleteCustomer(ids: List<String>): Completable {
        return when {
            // Exactly one id uses the single call. Zero or several ids go to the bulk call, e.g.
            // ["4","9"] becomes CustomerPayload([4, 9]).
            ids.size == 1 -> customerActionRepository.deleteCustomer(ids.single())
            else -> customerActionRepository.bulkDeleteCustomer(CustomerPayload(ids.map { it.toLong() }))
        }
    }

    fun restoreCustomer(ids: List<String>): Completable {
        return when {
            ids.size == 1 -> customerActionRepository.restoreCustomer(ids.single().toLong())
            else -> customerActionRepository.bulkRestoreCustomer(CustomerPayload(ids.map { it.toLong() }))
        }
    }

    /**
     * Always sends a payload, even for one id; toLong throws NumberFormatException when called,
     * not through the Completable, if an id isn't numeric.
     */
    fun unBlockCustomer(ids: List<String>): Completable {
        return customerActionRepository.unBlockCustomer(CustomerPayload(ids.map { it.toLong() }))
    }
}
