/*
 * Fetches the create-customer form fields through Fdclient and returns them as a Form. It takes no
 * inputs, so it is an object rather than a class. Each invoke makes a fresh Ref holder, which
 * GetCreateCustomerFieldsCallback fills, and an empty holder raises FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal object GetCreateCustomerFieldsBlock : (String) -> Form {

    override fun invoke(log: String): Form {
        log.logRequest()
        // Because the holder is local to each call, concurrent calls on this shared object do not
        // overwrite each other's results.
        val responseRef = Ref.ObjectRef<Form?>()

        Fdclient.getCreateCustomerFields(
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER,
                GetCreateCustomerFieldsCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(log))
        )

        log.logResponse(responseRef.element)
        return responseRef.element ?: throw FdBackendException()
    }
}
