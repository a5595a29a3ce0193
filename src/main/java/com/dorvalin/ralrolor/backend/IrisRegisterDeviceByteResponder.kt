/*
 * Byte callback that maps a reply onto a CompletableEmitter, ignoring the bytes' content.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.bralelio.errors.FdBackendException
import io.reactivex.CompletableEmitter

internal class IrisRegisterDeviceByteResponder(
    private val outer: IrisRegisterDeviceSubscribe,
    private val tcs: CompletableEmitter
) : ByteResponder {
    override fun bytes(result: ByteArray?) {
        when {
            // Any non-null array, even an empty one, completes the emitter; null fails it with
            // FdBackendException.
            result != null -> tcs.onComplete()
            else -> tcs.onError(FdBackendException())
        }
    }
}
