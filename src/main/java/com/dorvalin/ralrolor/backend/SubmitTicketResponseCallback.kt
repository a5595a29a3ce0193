/*
 * Converts a decoded wire Ticket to the app Ticket model and writes it into the shared ref; a null
 * reply gives null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SubmitTicketResponseCallback(private val responseRef: Ref.ObjectRef<Ticket>) :
    (com.dorvalin.ralrolor.backend.ticket.model.Ticket?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.ticket.model.Ticket?) {
        responseRef.element = response?.toModel()
    }
}
