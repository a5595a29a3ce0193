/*
 * Copies the edit response into the holder with no toModel step, because the block returns this
 * same wire type; null passes through.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import kotlin.jvm.internal.Ref

internal class EditThreadMessageCallback(
    private val responseRef: Ref.ObjectRef<SentThreadMessageResponse?>
) :
    (SentThreadMessageResponse?) -> Unit {

    override fun invoke(response: SentThreadMessageResponse?) {
        responseRef.element = response
    }
}
