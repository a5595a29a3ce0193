/*
 * Stores the TicketResondedResponse unchanged in the ref that SendWhatsappReplyAction checks for
 * null after its call.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse
import kotlin.jvm.internal.Ref

internal class SendWhatsappReplyCallback(private val response: Ref.ObjectRef<TicketResondedResponse?>) :
    (TicketResondedResponse?) -> Unit {
    override fun invoke(respondedResponse: TicketResondedResponse?) {
        response.element = respondedResponse
    }
}
