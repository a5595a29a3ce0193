/*
 * Fetches one further page of a thread's messages from Fdclient, using the thread id and a
 * continuation token. The log string is used for logging the request and the reply. The reply is
 * decoded with the ThreadMessageListResponse adapter and stored in a Ref holder, and that holder's
 * value is returned.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import kotlin.jvm.internal.Ref

internal class RemainingThreadMessageRequest(
    private val threadId: String,
    private val nextToken: String
) : (String) -> ThreadMessageListResponse {

    override fun invoke(log: String): ThreadMessageListResponse {
        log.logRequest(threadId, nextToken)
        val responder = Ref.ObjectRef<ThreadMessageListResponse>()
        Fdclient.getThreadMessages(
            threadId, nextToken,
            CoroutineByteResponder(ThreadMessageListResponse.ADAPTER) { message: ThreadMessageListResponse? ->
                responder.element = message
            },
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(responder.element)
        // The holder is read as soon as getThreadMessages returns, so if nothing was stored by
        // then, FdBackendException is thrown instead of returning null.
        return responder.element ?: throw FdBackendException()
    }
}
