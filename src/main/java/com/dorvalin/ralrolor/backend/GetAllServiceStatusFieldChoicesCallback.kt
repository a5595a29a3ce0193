/*
 * Turns a StatusField's options into a list of Status models and stores it. A missing field or
 * missing options leaves null in the holder.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import kotlin.jvm.internal.Ref

internal class GetAllServiceStatusFieldChoicesCallback(private val responseRef: Ref.ObjectRef<List<Status>?>) :
    (StatusField?) -> Unit {

    override fun invoke(field: StatusField?) {
        responseRef.element = field?.options?.toModelList()
    }
}
