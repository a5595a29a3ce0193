/*
 * Callable action that sends a thread message on behalf of a requester. It copies the
 * ThreadMessageRequestForm field by field into a ThreadMessageReqForm builder, encodes the result
 * and passes the bytes to Fdclient.sendThreadMessage. The decoded SentThreadMessageResponse
 * reaches the shared ref through SendThreadMessageCallback, and invoke either returns it or throws
 * FdBackendException when it is still null.
 */
package com.dorvalin.ralrolor.backend

import app.threads.ThreadMessageRequestForm
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.AdditionalInfo
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageReqForm
import kotlin.jvm.internal.Ref

internal class SendThreadMessageAction(private val requesterId: String, private val threadMessageRequestForm: ThreadMessageRequestForm) :
    (String) -> SentThreadMessageResponse {
    override fun invoke(operationId: String): SentThreadMessageResponse {
        operationId.logRequest(requesterId, threadMessageRequestForm)
        val response = Ref.ObjectRef<SentThreadMessageResponse?>()
        // participants is converted only when it is present, so a null list reaches the builder as
        // null; hasQuotedText is wrapped in AdditionalInfo before it is set.
        Fdclient.sendThreadMessage(
            requesterId,
            ThreadMessageReqForm.Builder().thread_id(threadMessageRequestForm.threadId)
                .body(threadMessageRequestForm.body).full_message(threadMessageRequestForm.fullMessage)
                .attachment_ids(threadMessageRequestForm.attachmentListIds)
                .participants(threadMessageRequestForm.participants?.toModel())
                .add_to_parent(threadMessageRequestForm.addToParent)
                .additional_info(AdditionalInfo(threadMessageRequestForm.hasQuotedText)).build().encode(),
            CoroutineByteResponder(
                SentThreadMessageResponse.ADAPTER, SendThreadMessageCallback(response)
            ),
            CoroutineErrorResponder(Exception(operationId))
        )
        operationId.logResponse(response.element)
        return response.element ?: throw FdBackendException()
    }
}
