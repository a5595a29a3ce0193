package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

/**
 * Converts a decoded wire Customer to the app Customer model in a nullable ref; when the response
 * is null, null is stored.
 */
internal class UpdateCustomerFieldsResponseCallback(private val responseRef: Ref.ObjectRef<Customer?>) :
    (com.dorvalin.ralrolor.backend.customer.model.Customer?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.customer.model.Customer?) {
        responseRef.element = response?.toModel()
    }
}
