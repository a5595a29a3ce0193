/*
 * Copies a decoded thread detail message into the shared holder unchanged, without converting it
 * to a model; null input stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import kotlin.jvm.internal.Ref

internal class ThreadDetailCallback(private val response: Ref.ObjectRef<ThreadDetailResponse>) :
    (ThreadDetailResponse?) -> Unit {
    override fun invoke(detail: ThreadDetailResponse?) {
        response.element = detail
    }
}
