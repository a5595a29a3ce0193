/*
 * Callback that converts received wire TicketSortOrderOptions with toModel and places them in the
 * shared ref; null input stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SearchSortOptionsCallback(private val response: Ref.ObjectRef<TicketSortOrderOptions?>) :
    (com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions?) -> Unit {
    override fun invoke(options: com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions?) {
        response.element = options?.toModel()
    }
}
