/*
 * Deletes the conversation with the given ID through the backend client, logs the request and
 * response, and returns the decoded post response; if none was set, it throws FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal class DeleteConversationAction(private val id: String) : Action<PostResponse> {
  override operator fun invoke(logTag : String): PostResponse {
    logTag.logRequest(id)
    var response: PostResponse? = null

    Fdclient.deleteConversation(
      id,
      CoroutineByteResponder(
        com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) {
          // Runs on a byte reply, and a null decoded message leaves the response null.
          response = it?.toModel()},
      CoroutineErrorResponder(Exception(logTag)))

    logTag.logResponse(response)
    return response ?: throw FdBackendException()
  }
}
