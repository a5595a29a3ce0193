/*
 * Decodes like DecodeByteResponder but sends a decode IOException to the SingleEmitter instead of
 * throwing; emitting success is left to body.
 */
package com.dorvalin.ralrolor.backend.common

import com.squareup.wire.ProtoAdapter
import io.reactivex.SingleEmitter
import java.io.IOException

class SingleDecodeByteResponder<T, out U>(
    private val emitter: SingleEmitter<U>,
    adapter: ProtoAdapter<T>,
    body: (T?) -> Unit,
) : DecodeByteResponder<T>(adapter, body) {

    override fun bytes(bytes: ByteArray?) {
        try {
            super.bytes(bytes)
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }
}
