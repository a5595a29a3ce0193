/*
 * Immutable avatar state: an optional picture URL plus placeholder text and a colour code.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

@TicketDetailConversationDSL
data class Image(
    val avatarUrl: String?,
    val placeHolderText: String,
    val avatarColorCode: String,
)
