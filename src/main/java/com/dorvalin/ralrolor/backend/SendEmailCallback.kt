/*
 * Converts the received wire Ticket to the model Ticket held by the shared ref, storing null when
 * no ticket arrives.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SendEmailCallback(private val response: Ref.ObjectRef<Ticket?>) :
    (com.dorvalin.ralrolor.backend.ticket.model.Ticket?) -> Unit {
    override fun invoke(ticket: com.dorvalin.ralrolor.backend.ticket.model.Ticket?) {
        response.element = ticket?.toModel()
    }
}
