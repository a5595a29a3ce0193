/*
 * Converts a decoded Ticket to the model Ticket and stores it in the holder that
 * PrimeAssociationTicketBlock reads; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class PrimeAssociationTicketCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (com.dorvalin.ralrolor.backend.ticket.model.Ticket?) -> Unit {
    override fun invoke(ticket: com.dorvalin.ralrolor.backend.ticket.model.Ticket?) {
        response.element = ticket?.toModel()
    }
}
