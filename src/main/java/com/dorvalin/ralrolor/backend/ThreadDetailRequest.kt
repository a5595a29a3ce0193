/*
 * Fetches a thread's detail from Fdclient for a thread id and an anchor id. The reply is decoded
 * with the ThreadDetailResponse adapter and stored unchanged by ThreadDetailCallback into the Ref
 * holder. The holder is logged and then returned.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import kotlin.jvm.internal.Ref

internal class ThreadDetailRequest(
    private val threadId: String,
    private val anchorId: String
) : (String) -> ThreadDetailResponse {

    override fun invoke(log: String): ThreadDetailResponse {
        log.logRequest(threadId, anchorId)
        val response = Ref.ObjectRef<ThreadDetailResponse>()
        Fdclient.getThreadDetail(
            threadId,
            anchorId,
            CoroutineByteResponder(ThreadDetailResponse.ADAPTER, ThreadDetailCallback(response)),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(response.element)
        // The holder is read right after getThreadDetail returns; if nothing was stored by then,
        // FdBackendException is thrown.
        return response.element ?: throw FdBackendException()
    }
}
