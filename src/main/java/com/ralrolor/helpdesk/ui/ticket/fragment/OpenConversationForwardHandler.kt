package com.ralrolor.helpdesk.ui.ticket.fragment

import app.customer.events.OpenConversationForward

/**
 * Turns the fragment's openConversationForward into a plain callback that passes each forward
 * event straight to the fragment.
 */
internal class OpenConversationForwardHandler(
    private val fragment: TicketDetailFragment,
) : (OpenConversationForward) -> Unit {
    override fun invoke(param: OpenConversationForward) {
        fragment.openConversationForward(param)
    }
}
