/*
 * Reduces a byte callback to a flag: body gets true when bytes arrive and false when they are
 * null.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.backend.domain.fdclient.ByteResponder

class CompletableByteResponder(private val body: (Boolean) -> Unit) : ByteResponder {

    override fun bytes(bytes: ByteArray?) {
        body(bytes != null)
    }
}
