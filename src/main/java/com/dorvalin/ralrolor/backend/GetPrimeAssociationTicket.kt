/*
 * Fetches one ticket by id on the IO dispatcher. The request is logged, the client call gets a
 * byte responder that decodes with Ticket.ADAPTER into a setter wrapping a shared holder, and the
 * holder's value is then logged and returned.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun FdClientImpl.getPrimeAssociationTicket(ticketId: String): Ticket = withContext(Dispatchers.IO) {
    log("getPrimeAssociationTicket") {
        it.logRequest(ticketId)
        val response = Ref.ObjectRef<Ticket?>()
        Fdclient.getPrimeAssociationTicket(
            ticketId,
            CoroutineByteResponder<Ticket>(
                Ticket.ADAPTER, PrimeAssociationTicketSetter(
                    response
                )
            ),
            CoroutineErrorResponder(Exception(it))
        )
        // The holder is read as soon as the call returns, so it only holds a ticket if the
        // responder ran before then.
        it.logResponse(response.element)
        // If nothing set the holder, FdBackendException is thrown rather than returning a null
        // ticket.
        response.element ?: throw FdBackendException()
    }
}
