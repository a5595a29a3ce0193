/*
 * Stores a decoded status field's options, converted to a list of Status models, in the holder; a
 * missing field or missing options stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import kotlin.jvm.internal.Ref

internal class ServiceStatusFieldChoicesCallback(private val response: Ref.ObjectRef<List<Status>?>) :
    (StatusField?) -> Unit {
    override fun invoke(field: StatusField?) {
        response.element = field?.options?.toModelList()
    }
}
