/*
 * Fetches the current agent through Fdclient and returns it as the package Agent. The object holds
 * no state; each invoke creates its own Ref holder, which GetCurrentAgentCallback fills. A holder
 * that is still null after the call raises FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal object GetCurrentAgentBlock : (String) -> Agent {

    override fun invoke(log: String): Agent {
        log.logRequest()
        val responseRef = Ref.ObjectRef<Agent?>()

        Fdclient.getCurrentAgent(
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.bootstrap.model.Agent.ADAPTER,
                GetCurrentAgentCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(log))
        )

        // The response is logged before the null check, so a failed fetch still leaves a null
        // entry in the log.
        log.logResponse(responseRef.element)
        return responseRef.element ?: throw FdBackendException()
    }
}
