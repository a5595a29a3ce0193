/*
 * Closes the given tickets through the backend client, passing along whether notifications are
 * skipped, and returns the decoded post response.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class CloseAction(private val ticketIds: String, private val skipNotification: Boolean) : Action<PostResponse> {
  override operator fun invoke(logTag : String): PostResponse {
    logTag.logRequest(ticketIds , skipNotification)
    var response: PostResponse? = null
    Fdclient.close(ticketIds, skipNotification,
      CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) {
        response = it?.toModel()
      },
      CoroutineErrorResponder(Exception(logTag)))
    logTag.logResponse(response)
    // The response is read right after the client call, so it counts only if the byte responder
    // set it by then; otherwise FdBackendException is thrown.
    return response ?: throw FdBackendException()
  }
}
