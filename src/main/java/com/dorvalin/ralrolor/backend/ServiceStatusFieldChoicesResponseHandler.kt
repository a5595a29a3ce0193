/*
 * Callback that keeps only the options of the received status field in an untyped holder; a null
 * field stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import kotlin.jvm.internal.Ref

internal class ServiceStatusFieldChoicesResponseHandler(private val response: Ref.ObjectRef<Any?>) :
    (StatusField?) -> Unit {
    override fun invoke(field: StatusField?) {
        response.element = field?.options
    }
}
