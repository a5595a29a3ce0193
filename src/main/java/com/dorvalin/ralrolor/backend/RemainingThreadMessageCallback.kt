/*
 * Writes the decoded ThreadMessageListResponse straight into the holder without conversion; a null
 * reply overwrites the holder with null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import kotlin.jvm.internal.Ref

internal class RemainingThreadMessageCallback(
    private val response: Ref.ObjectRef<ThreadMessageListResponse?>
) : (ThreadMessageListResponse?) -> Unit {
    override fun invoke(messages: ThreadMessageListResponse?) {
        response.element = messages
    }
}
