/*
 * Pairs a count of additional conversations with a loading flag that defaults to false.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

data class TicketDetailLoadMoreState(
    val additionalConversationsCount: Int,
    val additionalConversationsLoading: Boolean = false
)
