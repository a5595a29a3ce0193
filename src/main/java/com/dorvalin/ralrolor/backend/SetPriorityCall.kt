/*
 * Asks Fdclient to set one ticket's priority and returns the updated Ticket model. The byte
 * responder decodes the reply with the wire Ticket adapter and hands it to a callback, which
 * writes the converted model into a shared ref. That ref is read after the client call returns.
 * Failures go to an error responder tagged with the log name.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class SetPriorityCall(
    private val ticketId: String,
    private val priority: Priority,
) : (String) -> Ticket {
    override fun invoke(logName: String): Ticket {
        logName.logRequest(ticketId, priority)
        val responseRef = Ref.ObjectRef<Ticket>()
        Fdclient.setPriority(
            ticketId,
            priority.value.toLong(),
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER,
                SetPriorityResponseCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(logName))
        )
        logName.logResponse(responseRef.element)
        // The ref is still empty if no reply reached the callback or the reply was null; that case
        // throws.
        return responseRef.element ?: throw FdBackendException()
    }
}
