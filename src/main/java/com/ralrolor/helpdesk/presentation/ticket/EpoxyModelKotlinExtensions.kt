/*
 * Adds an EpoxyController helper that builds a TicketDetailConversationEpoxyModel, applies the
 * caller's builder block, then adds it.
 */
package com.ralrolor.helpdesk.presentation.ticket

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.ticketDetailConversation(modelInitializer:
                                    TicketDetailConversationModelBuilder.() -> Unit) {
    TicketDetailConversationEpoxyModel().apply { modelInitializer() }.addTo(this)
}
