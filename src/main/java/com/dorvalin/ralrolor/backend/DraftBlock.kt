/*
 * Loads the draft email template for a ticket. The reply is decoded with the EmailTemplate
 * ADAPTER, DraftResponseCallback stores its converted model in a holder, and invoke returns that
 * model.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import kotlin.jvm.internal.Ref

internal class DraftBlock(
    private val ticketId: String
) : (String) -> EmailTemplateModel {
    override fun invoke(log: String): EmailTemplateModel {
        log.logRequest(ticketId)
        val draftResponse = Ref.ObjectRef<EmailTemplateModel?>()
        Fdclient.getDraft(
            ticketId,
            CoroutineByteResponder(
                EmailTemplate.ADAPTER,
                DraftResponseCallback(draftResponse)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(draftResponse.element)
        // The holder is read right after getDraft returns, so a callback that has not run yet, or
        // that got null, leads to FdBackendException.
        return draftResponse.element ?: throw FdBackendException()
    }
}
