/*
 * Stores the SentThreadMessageResponse exactly as received, with no conversion, in the ref that
 * SendThreadMessageAction reads after its call.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import kotlin.jvm.internal.Ref

internal class SendThreadMessageCallback(private val response: Ref.ObjectRef<SentThreadMessageResponse?>) :
    (SentThreadMessageResponse?) -> Unit {
    override fun invoke(sentResponse: SentThreadMessageResponse?) {
        response.element = sentResponse
    }
}
