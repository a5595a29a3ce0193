/*
 * Callable action that sends a WhatsApp reply for a ticket and status. The form is converted with
 * toModel and encoded by the wire ADAPTER, and the decoded response from
 * Fdclient.sendWhatsappReply lands in the shared ref through SendWhatsappReplyCallback.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse
import kotlin.jvm.internal.Ref

internal class SendWhatsappReplyAction(
    private val ticketId: String,
    private val whatsappReplyReqForm: WhatsappReplyReqForm,
    private val statusId: String
) :
    (String) -> Unit {
    override fun invoke(operationId: String) {
        operationId.logRequest()
        val response = Ref.ObjectRef<TicketResondedResponse?>()
        Fdclient.sendWhatsappReply(
            ticketId,
            com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm.ADAPTER.encode(whatsappReplyReqForm.toModel()),
            statusId,
            CoroutineByteResponder(
                TicketResondedResponse.ADAPTER, SendWhatsappReplyCallback(response)
            ),
            CoroutineErrorResponder(Exception(operationId))
        )
        operationId.logResponse(response.element)
        // The response is only checked here: a null ref raises FdBackendException, and otherwise
        // the value is discarded because invoke returns Unit.
        response.element ?: throw FdBackendException()
    }
}
