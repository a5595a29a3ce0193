/*
 * Fetches the customer edit fields for one id and returns them as a Form. The byte responder
 * decodes the reply with the Form ADAPTER and hands the result to a callback, which fills a shared
 * holder that is read after the call.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class CustomerEditFieldsBlock(
    private val id: String
) : (String) -> Form {
    override fun invoke(log: String): Form {
        log.logRequest(id)
        val customerEditFields = Ref.ObjectRef<Form?>()
        Fdclient.getCustomerEditFields(
            id,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER,
                GetCustomerEditFieldsCallback(customerEditFields)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(customerEditFields.element)
        // A null holder becomes FdBackendException; that happens when the reply was null or the
        // callback never ran.
        return customerEditFields.element ?: throw FdBackendException()
    }
}
