/*
 * Maps a decoded TicketDetailsResponse through toTicketDetailsResponse, not toModel, and stores
 * the result in the caller's reference. A null input leaves null there.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class TicketDetailsResponseHandler(private val response: Ref.ObjectRef<TicketDetailsResponse?>) : (com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse?) {
        this.response.element = byEToCModel?.toTicketDetailsResponse()
    }
}
