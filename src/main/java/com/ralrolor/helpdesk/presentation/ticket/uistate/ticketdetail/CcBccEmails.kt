/*
 * Immutable display state for CC and BCC addresses: visibility flags plus each address list as one
 * string.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

@TicketDetailConversationDSL
data class CcBccEmails(
    val showCcBccLabel: Boolean,
    val showCcEmailsContainer: Boolean,
    val ccEmails: String,
    val showBccEmailsContainer: Boolean,
    val bccEmails: String,
)
