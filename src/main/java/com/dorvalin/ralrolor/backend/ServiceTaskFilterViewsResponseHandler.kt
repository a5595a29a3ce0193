package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import kotlin.jvm.internal.Ref

internal class ServiceTaskFilterViewsResponseHandler(private val response: Ref.ObjectRef<List<TicketFilterView>?>) :
    (TicketFilterViews?) -> Unit {
    /**
     * Keeps only the first view group's views. An empty viewGroup list gives null.
     */
    override fun invoke(result: TicketFilterViews?) {
        response.element = result?.viewGroup?.firstOrNull()?.views
    }
}
