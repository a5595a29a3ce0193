/*
 * Loads the first conversations of a ticket and returns them as TicketConversations. Fdclient's
 * reply is decoded with the TicketConversations ADAPTER, InitialTicketsConversationsCallback
 * converts it into a shared holder, and invoke reads that holder once the call returns.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class InitialTicketsConversationsBlock(
    private val ticketId: String
) : (String) -> TicketConversations {
    override fun invoke(log: String): TicketConversations {
        log.logRequest(ticketId)
        val initialTicketsConversations = Ref.ObjectRef<TicketConversations?>()
        Fdclient.getInitialTicketsConversations(
            ticketId,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.ADAPTER,
                InitialTicketsConversationsCallback(initialTicketsConversations)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(initialTicketsConversations.element)
        // Null in the holder is raised as FdBackendException, whether no callback ran or the reply
        // was null.
        return initialTicketsConversations.element ?: throw FdBackendException()
    }
}
