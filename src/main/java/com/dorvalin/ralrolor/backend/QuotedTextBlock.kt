/*
 * Fetches quoted text for a conversation id and returns the decoded QuotedText itself, with no
 * model conversion, since QuotedTextCallback stores the decoded value unchanged.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import kotlin.jvm.internal.Ref

internal class QuotedTextBlock(
    private val conversationId: String
) : (String) -> QuotedText {
    override fun invoke(log: String): QuotedText {
        log.logRequest(conversationId)
        val quotedText = Ref.ObjectRef<QuotedText?>()
        Fdclient.getQuotedText(
            conversationId,
            CoroutineByteResponder(
                QuotedText.ADAPTER,
                QuotedTextCallback(quotedText)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(quotedText.element)
        // The holder is read once getQuotedText returns; if it is still null, FdBackendException
        // is thrown.
        return quotedText.element ?: throw FdBackendException()
    }
}
