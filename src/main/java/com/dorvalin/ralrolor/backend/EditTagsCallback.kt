/*
 * Converts a wire ticket response with toModel and stores it in the holder that EditTagsBlock
 * reads; a null response stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class EditTagsCallback(private val responseRef: Ref.ObjectRef<Ticket?>) :
    (com.dorvalin.ralrolor.backend.ticket.model.Ticket?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.ticket.model.Ticket?) {
        responseRef.element = response?.toModel()
    }
}
