/*
 * Stores a decoded status field's options as a list of Status models; a missing field or missing
 * options leaves null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import kotlin.jvm.internal.Ref

internal class StatusFieldChoicesCallback(private val response: Ref.ObjectRef<List<Status>?>) :
    (StatusField?) -> Unit {
    override fun invoke(field: StatusField?) {
        response.element = field?.options?.toModelList()
    }
}
