/*
 * Forwards each go-to-response event to the fragment, which opens the response screen for that
 * event.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import app.ticket.state.GoToResponseEvent

internal class OpenTicketResponseHandler(
    private val fragment: TicketDetailFragment,
) : (GoToResponseEvent) -> Unit {
    override fun invoke(param: GoToResponseEvent) {
        fragment.openResponseScreen(param)
    }
}
