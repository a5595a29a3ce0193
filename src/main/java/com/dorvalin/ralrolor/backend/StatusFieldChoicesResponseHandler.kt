/*
 * Callback that stores only the received status field's options in an untyped holder; when the
 * field is null, null is stored.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import kotlin.jvm.internal.Ref

internal class StatusFieldChoicesResponseHandler(private val response: Ref.ObjectRef<Any?>) :
    (StatusField?) -> Unit {
    override fun invoke(field: StatusField?) {
        response.element = field?.options
    }
}
