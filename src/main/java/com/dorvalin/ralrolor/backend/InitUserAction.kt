/*
 * Sends the initUser request with the given token and returns the converted PostResponse. A
 * PostResponseHandler writes into a local reference, which is read once the call returns. If the
 * reference is still empty at that point, the call ends in FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class InitUserAction(
    private val token: String,
    private val impl: GoFdClientImpl
) : suspend (CoroutineScope) -> PostResponse {
    override suspend operator fun invoke(scope: CoroutineScope): PostResponse {
        "initUser".logRequest(token)
        // A new holder is made on each call, so separate invocations never share a result.
        val response = Ref.ObjectRef<PostResponse?>()
        impl.initUser(
            token,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER, PostResponseHandler(response)),
            CoroutineErrorResponder(Exception("initUser"))
        )
        "initUser".logResponse(response.element)
        return response.element ?: throw FdBackendException()
    }
}
