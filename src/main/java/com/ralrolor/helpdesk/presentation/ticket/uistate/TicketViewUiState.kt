/*
 * Pairs a fixed filter name with a count that can change after construction.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate

class TicketViewUiState(val filterName: String, var filterCount: Int) {
}
