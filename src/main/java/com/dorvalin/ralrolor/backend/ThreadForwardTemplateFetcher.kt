/*
 * Fetches the forward email template for one ticket through Fdclient and returns it as an
 * EmailTemplateModel. The log string labels the logged request and response. It is also the
 * message of the exception handed to the error responder.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import kotlin.jvm.internal.Ref

internal class ThreadForwardTemplateFetcher(private val ticketId: String) : (String) -> EmailTemplateModel {
    override operator fun invoke(log: String): EmailTemplateModel {
        log.logRequest()
        val response = Ref.ObjectRef<EmailTemplateModel?>()
        Fdclient.getFwdTemplate(
            ticketId,
            CoroutineByteResponder(EmailTemplate.ADAPTER, ThreadForwardTemplateCallback(response)),
            CoroutineErrorResponder(Exception(log)))
        log.logResponse(response.element)
        // Null here means no decoded template reached the callback before the call returned.
        return response.element ?: throw FdBackendException()
    }
}
