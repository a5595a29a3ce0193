/*
 * Converts decoded wire TicketSortOrderOptions to the app model and stores it in the ref read by
 * the caller; null stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class TicketSortOptionsResponseCallback(private val responseRef: Ref.ObjectRef<TicketSortOrderOptions>) :
    (com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions?) {
        responseRef.element = response?.toModel()
    }
}
