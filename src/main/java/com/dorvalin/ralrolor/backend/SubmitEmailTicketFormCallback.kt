/*
 * Copies the Ticket from an email ticket form submission into the shared ObjectRef read by the
 * caller.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlin.jvm.internal.Ref

internal class SubmitEmailTicketFormCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (Ticket?) -> Unit {
    override fun invoke(ticket: Ticket?) {
        // A null ticket is stored as null.
        response.element = ticket
    }
}
