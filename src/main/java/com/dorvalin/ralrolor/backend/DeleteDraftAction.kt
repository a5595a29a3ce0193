/*
 * Deletes the draft of the given ticket through the backend client and returns the decoded post
 * response.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class DeleteDraftAction (private val ticketId: String): Action<PostResponse>{
  override fun invoke(logTag: String): PostResponse  {
    logTag.logRequest(ticketId)
    var response : PostResponse? = null
    // The error responder is built with an Exception that carries logTag. If no reply was stored
    // when the call returns, the return line throws FdBackendException.
    Fdclient.deleteDraft(ticketId,
      CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER){response = it?.toModel()},
      CoroutineErrorResponder(Exception(logTag)))
    logTag.logResponse(response)
    return response?: throw FdBackendException()
  }
}
