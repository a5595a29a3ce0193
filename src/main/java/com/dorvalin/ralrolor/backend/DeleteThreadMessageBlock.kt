/*
 * Deletes one thread message through Fdclient and returns its PostResponse. A Ref holder is shared
 * with DeleteThreadMessageResultHandler, which fills it. The block reads the holder after the call
 * and throws FdBackendException if it is still null.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class DeleteThreadMessageBlock(private val threadMessageId: String) : (String) -> PostResponse {

    override fun invoke(log: String): PostResponse {
        log.logRequest(threadMessageId)
        val responseRef = Ref.ObjectRef<PostResponse?>()
        Fdclient.deleteThreadMessage(
            threadMessageId,
            CoroutineByteResponder(
                com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER,
                DeleteThreadMessageResultHandler(responseRef)
            ),
            CoroutineErrorResponder(Exception(log))
        )
        log.logResponse(responseRef.element)
        // An empty holder becomes FdBackendException, so callers never get a null result.
        return responseRef.element ?: throw FdBackendException()
    }
}
