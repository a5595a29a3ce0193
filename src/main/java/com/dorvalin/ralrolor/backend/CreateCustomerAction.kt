package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class CreateCustomerAction(private val formFields: List<FormField>) : Action<Customer> {
  override operator fun invoke(logTag : String): Customer {
    logRequest(logTag, formFields)
    // Same wrapping as requester creation: fixed id, marked valid, encoded as the request body.
    val form = Form(id = "0", formFields = formFields, isValid = true)
    var response: Customer? = null

    Fdclient.createCustomer(
      form.toModel().encode(),
      CoroutineByteResponder(
        com.dorvalin.ralrolor.backend.customer.model.Customer.ADAPTER
      ) {
        response = it?.toModel()
      },
      CoroutineErrorResponder(Exception(logTag))
    )
    logResponse(logTag, form)
    // A null response, from no callback or a null decoded customer, becomes FdBackendException.
    return response ?: throw FdBackendException()
  }
}
