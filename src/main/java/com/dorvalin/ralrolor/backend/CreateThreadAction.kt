/*
 * Creates a thread by copying the app-side form's type, ticket ID, conversation ID and sender
 * email into the backend ThreadCreateForm, encoding it and sending it through the backend client.
 */
package com.dorvalin.ralrolor.backend

import app.threads.ThreadCreateForm2
import app.threads.ThreadDetailResponse2
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.ThreadCreateForm
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse

internal class CreateThreadAction(private val threadCreateForm: ThreadCreateForm2) : Action<ThreadDetailResponse2> {
  override operator fun invoke(logTag : String): ThreadDetailResponse2 {
    logTag.logRequest(threadCreateForm)
    var response: ThreadDetailResponse2? = null

    // Only these four fields are copied, and the type is converted with toFdModel first.
    Fdclient.createThread(ThreadCreateForm.Builder()
      .type(threadCreateForm.type.toFdModel())
      .ticketID(threadCreateForm.ticketId)
      .conversationID(threadCreateForm.conversationId)
      .fromEmail(threadCreateForm.fromEmail)
      .build().encode(),
      CoroutineByteResponder(ThreadDetailResponse.ADAPTER) {
        response = it?.toModel()
      },
      CoroutineErrorResponder(Exception(logTag))
    )
    // The reply, already converted to ThreadDetailResponse2, is returned without a response log;
    // if none was stored, FdBackendException is thrown.
    return response ?: throw FdBackendException()
  }
}
