/*
 * Puts the Ticket returned for a ticket create form into the shared ObjectRef that the caller
 * reads.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlin.jvm.internal.Ref

internal class SubmitTicketCreateFormCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (Ticket?) -> Unit {
    override fun invoke(ticket: Ticket?) {
        // A null ticket is kept as null.
        response.element = ticket
    }
}
