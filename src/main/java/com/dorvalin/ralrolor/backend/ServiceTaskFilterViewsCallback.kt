package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import kotlin.jvm.internal.Ref

internal class ServiceTaskFilterViewsCallback(private val response: Ref.ObjectRef<List<TicketFilterView>?>) :
    (TicketFilterViews?) -> Unit {
    /**
     * No payload, no groups, or no views in the first group all store null. An empty views list
     * stays empty.
     */
    override fun invoke(views: TicketFilterViews?) {
        // Only the views of the first group are used
        response.element = views?.viewGroup?.firstOrNull()?.views?.map { it.toModel() }
    }
}
