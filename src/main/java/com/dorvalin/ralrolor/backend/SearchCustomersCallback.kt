/*
 * Writes the received CustomerList into the shared ObjectRef so the code holding that ref can read
 * the search result.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.customer.model.CustomerList

import kotlin.jvm.internal.Ref

internal class SearchCustomersCallback(
    private val response: Ref.ObjectRef<CustomerList?>
) : (CustomerList?) -> Unit {
    override fun invoke(customerList: CustomerList?) {
        // Each call replaces the ref's previous value.
        response.element = customerList
    }
}
