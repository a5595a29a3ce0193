/*
 * Immutable flags and the displayed ticket ID for the ticket detail action bar; as a data class it
 * supports equality checks and copy for changes.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

data class TicketDetailActionBarUiState(
    val displayTicketId: String,
    val canWatchTickets: Boolean,
    val isTicketWatched: Boolean,
    val canEditProperties: Boolean,
    val isPropertiesReadOnly: Boolean,
    val showMoreOption: Boolean,
    val isSpamOrTrash: Boolean,
)
