/*
 * Stores the Ticket returned for a child ticket form in the shared ObjectRef for the caller to
 * read.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlin.jvm.internal.Ref

internal class SubmitChildTicketFormCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (Ticket?) -> Unit {
    override fun invoke(ticket: Ticket?) {
        // A null ticket is stored as is.
        response.element = ticket
    }
}
