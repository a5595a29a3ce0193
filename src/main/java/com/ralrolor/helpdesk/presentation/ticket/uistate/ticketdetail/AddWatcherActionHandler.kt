/*
 * Callback contract for watching or unwatching a ticket, given a watched flag.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

interface AddWatcherActionHandler {
    fun watchOrUnwatchTicket(isWatched: Boolean)
}
