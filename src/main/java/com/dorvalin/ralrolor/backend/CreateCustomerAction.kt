/*
 * Wraps the form fields in a form, encodes it and sends it through the backend client to create a
 * customer, then returns the customer decoded from the reply.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class CreateCustomerAction(private val formFields: List<FormField>) : Action<Customer> {
  override operator fun invoke(logTag : String): Customer {
    logTag.logRequest(formFields)
    val form = Form(formId = "0", formFields = formFields, success = true)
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
    // This throws before logging, so only a non-null customer reaches the response log.
    val customer = response ?: throw FdBackendException()
    logTag.logResponse(customer)
    return customer
  }
}
