/*
 * Fetches the current agent through the client. A fresh holder starts at null, a byte responder
 * decoding with Agent.ADAPTER fills it through CurrentAgentSetter, and the holder is read as soon
 * as getCurrentAgent returns.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.bralelio.errors.FdBackendException
import kotlin.jvm.internal.Ref

internal class CurrentAgentLookup(
  private val block: CurrentAgentBlock
) : (String) -> Agent {
  override fun invoke(it: String): Agent {
    it.logRequest()

    val response: Ref.ObjectRef<Agent?> = Ref.ObjectRef()
    response.element = null

    val responder: CoroutineByteResponder<Agent> =
        CoroutineByteResponder(Agent.ADAPTER, CurrentAgentSetter(response))
    // The received string becomes the message of the exception given to the error responder.
    Fdclient.getCurrentAgent(responder, CoroutineErrorResponder(Exception(it)))

    it.logResponse(response.element)
    // Only an agent set before getCurrentAgent returned counts, and a holder still null here ends
    // in FdBackendException rather than a null agent.
    return response.element ?: throw (FdBackendException())
  }
}
