/*
 * Fetches the current user through Fdclient without any request arguments and returns the
 * converted User. It throws FdBackendException when nothing was stored. As a single object it
 * keeps no state between calls, since each invocation builds its own reference and handler.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal object UserFetcher : (String) -> User {
    override operator fun invoke(log: String): User {
        log.logRequest()
        val response = Ref.ObjectRef<User?>()
        Fdclient.getUser(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.bootstrap.model.User.ADAPTER, UserResponseHandler(response)),
            CoroutineErrorResponder(Exception(log)))
        log.logResponse(response.element)
        return response.element ?: throw FdBackendException()
    }
}
