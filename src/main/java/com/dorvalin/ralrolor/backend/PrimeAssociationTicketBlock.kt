/*
 * Fetches the prime association ticket for a ticket id. The reply is decoded with the Ticket
 * ADAPTER, PrimeAssociationTicketCallback converts it into a holder, and invoke returns the
 * converted Ticket.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class PrimeAssociationTicketBlock(
    private val ticketId: String
) : (String) -> Ticket {
    override fun invoke(log: String): Ticket {
        log.logRequest(ticketId)
        val primeAssociationTicket = Ref.ObjectRef<Ticket?>()
        Fdclient.getPrimeAssociationTicket(
            ticketId,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER,
                PrimeAssociationTicketCallback(primeAssociationTicket)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(primeAssociationTicket.element)
        // Throws FdBackendException when the holder is still null after getPrimeAssociationTicket
        // returns.
        return primeAssociationTicket.element ?: throw FdBackendException()
    }
}
