/*
 * Asks Fdclient to set one ticket's status and returns the updated Ticket model. The status is
 * sent by its id, widened to Long. The decoded reply goes through a callback into a shared ref,
 * which is read after the client call returns. Any failure goes to an error responder tagged with
 * the log name.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class SetStatusCall(
    private val ticketId: String,
    private val status: Status,
) : (String) -> Ticket {
    override fun invoke(logName: String): Ticket {
        logName.logRequest(ticketId, status)
        val responseRef = Ref.ObjectRef<Ticket>()
        Fdclient.setStatus(
            ticketId,
            status.id.toLong(),
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER,
                SetStatusResponseCallback(responseRef)
            ),
            CoroutineErrorResponder(Exception(logName))
        )
        logName.logResponse(responseRef.element)
        // A ref still null here means the reply was missing or null, so the call fails.
        return responseRef.element ?: throw FdBackendException()
    }
}
