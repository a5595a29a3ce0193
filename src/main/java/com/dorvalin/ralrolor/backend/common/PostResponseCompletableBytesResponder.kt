/*
 * Finishes a CompletableEmitter from a PostResponse. Bytes are decoded and mapped to the model.
 * SUCCESS completes, and any other code fails with FdBackendException. A decode IOException fails
 * the emitter directly, and null bytes fail it with "No response" and code 0. Safe calls make
 * every outcome a no-op when the emitter is null.
 */
package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.toModel
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import io.reactivex.CompletableEmitter
import java.io.IOException

class PostResponseCompletableBytesResponder(
    private val completable: CompletableEmitter?
) : ByteResponder {

    override fun bytes(bytes: ByteArray?) {
        bytes?.let {
            try {
                // The mapped model exposes code as a Code value whose value property supplies the
                // integer used in the exception.
                val postResponse = PostResponse.ADAPTER.decode(it).toModel()
                // SUCCESS completes the completable; any other code fails it with the server
                // message and code.
                when (postResponse.code) {
                    Code.SUCCESS -> completable?.onComplete()
                    else ->
                        completable?.onError(
                            FdBackendException(
                                postResponse.message,
                                postResponse.code.value
                            )
                        )
                }
            } catch (e: IOException) {
                completable?.onError(e)
            }
        } ?: completable?.onError(
            FdBackendException("No response", 0)
        )
    }
}
