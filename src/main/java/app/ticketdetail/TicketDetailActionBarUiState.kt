/*
 * Immutable snapshot of the ticket detail action bar: ticket id, watch state and which options are
 * available.
 */
package app.ticketdetail

data class TicketDetailActionBarUiState(
    val displayTicketId: String,
    val canWatchTickets: Boolean,
    val isTicketWatched: Boolean,
    val canEditProperties: Boolean,
    val isReadOnly: Boolean,
    val showMoreOption: Boolean,
    val isSpamOrTrash: Boolean
)
