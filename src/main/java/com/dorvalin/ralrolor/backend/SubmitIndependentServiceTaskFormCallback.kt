/*
 * Stores the Ticket from an independent service task form in the shared ObjectRef for the caller
 * to read.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlin.jvm.internal.Ref

internal class SubmitIndependentServiceTaskFormCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (Ticket?) -> Unit {
    override fun invoke(ticket: Ticket?) {
        // Each call overwrites the ref's previous value.
        response.element = ticket
    }
}
