/*
 * Records the TicketListResponse it receives in the shared ObjectRef, where the code that created
 * the ref picks it up.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse

import kotlin.jvm.internal.Ref

internal class SearchTicketsCallback(
    private val response: Ref.ObjectRef<TicketListResponse?>
) : (TicketListResponse?) -> Unit {
    override fun invoke(ticketList: TicketListResponse?) {
        // The latest call wins; earlier values are overwritten.
        response.element = ticketList
    }
}
