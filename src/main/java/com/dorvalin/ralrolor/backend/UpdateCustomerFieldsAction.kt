/*
 * Updates a customer's fields as a callable action. Invoking it with an operation name logs the
 * request and sends the fields as a form identified by contactId, together with contactId and
 * companyId; it then returns the decoded Customer. The result Ref is filled by
 * UpdateCustomerFieldsResponseCallback and read after Fdclient returns; if it is still null,
 * FdBackendException is thrown.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class UpdateCustomerFieldsAction(
    private val formFields: List<FormField>,
    private val contactId: String,
    private val companyId: String
) : (String) -> Customer {
    override fun invoke(operationName: String): Customer {
        operationName.logRequest(formFields)
        val form = Form(contactId, formFields, true)
        // Filled in by the response handler while the backend call runs
        val result = Ref.ObjectRef<Customer?>()

        Fdclient.updateCustomerFields(
            contactId,
            companyId,
            form.toModel().encode(),
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.customer.model.Customer.ADAPTER,
                UpdateCustomerFieldsResponseCallback(result)
            ),
            CoroutineErrorResponder(Exception(operationName))
        )

        operationName.logResponse(result.element)
        return result.element ?: throw FdBackendException()
    }
}
