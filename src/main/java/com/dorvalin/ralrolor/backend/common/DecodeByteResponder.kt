/*
 * Base responder that decodes bytes with a Wire ProtoAdapter and passes the result to body, or
 * passes null when bytes are null; IOException propagates.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.squareup.wire.ProtoAdapter
import java.io.IOException

abstract class DecodeByteResponder<T>(
    val adapter: ProtoAdapter<T>,
    val body: (T?) -> Unit,
) : ByteResponder {

    @Throws(IOException::class)
    override fun bytes(bytes: ByteArray?) {
        bytes?.let {
            body(adapter.decode(it))
        } ?: body(null)
    }
}
