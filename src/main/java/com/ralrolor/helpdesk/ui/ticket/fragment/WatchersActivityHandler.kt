/*
 * Forwards a ticket to the fragment, which opens the watchers activity for that ticket.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.dorvalin.ralrolor.backend.Ticket

internal class WatchersActivityHandler(
    private val fragment: TicketDetailFragment,
) : (Ticket) -> Unit {
    override fun invoke(param: Ticket) {
        fragment.openWatchersActivity(param)
    }
}
