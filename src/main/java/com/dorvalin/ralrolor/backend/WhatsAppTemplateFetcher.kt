/*
 * Requests the WhatsApp template for one ticket through Fdclient and returns it as a
 * WhatsappTemplate. The log string labels the logged request and response. It is also the message
 * of the exception passed to the error responder.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.WhatsAppTemplate
import kotlin.jvm.internal.Ref

internal class WhatsAppTemplateFetcher(private val ticketId: String) : (String) -> WhatsappTemplate {
    override operator fun invoke(log: String): WhatsappTemplate {
        log.logRequest()
        val response = Ref.ObjectRef<WhatsappTemplate?>()
        Fdclient.getWhatsAppTemplate(
            ticketId,
            CoroutineByteResponder(WhatsAppTemplate.ADAPTER, WhatsAppTemplateResponseHandler(response)),
            CoroutineErrorResponder(Exception(log)))
        log.logResponse(response.element)
        // Throws when the handler stored null or did not run before the call returned.
        return response.element ?: throw FdBackendException()
    }
}
