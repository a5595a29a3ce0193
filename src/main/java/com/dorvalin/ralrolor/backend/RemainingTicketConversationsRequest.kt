/*
 * Fetches one page of a ticket's remaining conversations from Fdclient, sending the page number as
 * a decimal string. The decoded reply goes to RemainingTicketConversationsCallback, which fills
 * the Ref holder shared with this method. The holder is then logged and returned.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class RemainingTicketConversationsRequest(
    private val ticketId: String,
    private val page: Int
) : (String) -> TicketConversations {

    override fun invoke(log: String): TicketConversations {
        log.logRequest(ticketId, page)
        val response = Ref.ObjectRef<TicketConversations>()
        Fdclient.getRemainingTicketConversations(
            ticketId,
            page.toString(),
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.ADAPTER,
                RemainingTicketConversationsCallback(response)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(response.element)
        // If the callback stored nothing before the call returned, FdBackendException is thrown,
        // so callers never receive null.
        return response.element ?: throw FdBackendException()
    }
}
