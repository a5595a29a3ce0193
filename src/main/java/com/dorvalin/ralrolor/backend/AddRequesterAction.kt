/*
 * Sends the given form fields to the backend client as an encoded form and returns the requester
 * decoded from the byte reply. The reply callback stores its result in a local variable, which is
 * read once the client call returns. If nothing was stored by then, FdBackendException is thrown.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class AddRequesterAction(private val formFields: List<FormField>) : Action<Requester> {
  override operator fun invoke(logTag : String): Requester {
    logTag.logRequest(formFields)
    val form = Form(formId = "0", formFields = formFields, success = true)
    var response: Requester? = null

    Fdclient.addRequester(
      form.toModel().encode(),
      CoroutineByteResponder(
        com.dorvalin.ralrolor.backend.ticket.model.Requester.ADAPTER
      ) {
        response = it?.toRequester()
      },
      CoroutineErrorResponder(Exception(logTag))
    )
    logTag.logResponse(response)
    return response ?: throw FdBackendException()
  }
}
