package com.dorvalin.ralrolor.backend.common

import com.dorvalin.backend.domain.fdclient.ErrorResponder
import io.reactivex.CompletableEmitter

/**
 * Hands the CompletableEmitter the exception the backend's error bytes stand for (see SingleErrorResponder).
 */
class CompletableErrorResponder(private val emitter: CompletableEmitter) : ErrorResponder {

    override fun error(bytes: ByteArray?) {
        bytes?.let { emitter.onError(decodeBackendError(it)) }
    }
}
