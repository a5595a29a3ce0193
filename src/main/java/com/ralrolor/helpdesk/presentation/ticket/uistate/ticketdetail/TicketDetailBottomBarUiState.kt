/*
 * Values for the ticket detail bottom bar: agent avatar and name, reply permissions and hint. It
 * has no generated equals or copy.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

class TicketDetailBottomBarUiState(
    val agentAvatar: String,
    val agentName: String,
    val hasResponseActionsPrivilege: Boolean,
    val canReply: Boolean,
    val canForward: Boolean,
    val replyFieldHint: String
)
