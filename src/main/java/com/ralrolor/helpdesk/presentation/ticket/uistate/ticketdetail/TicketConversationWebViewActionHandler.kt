/*
 * Callback contract that receives the URL of a hyperlink clicked in conversation content.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

interface TicketConversationWebViewActionHandler {
    fun onHyperLinkClicked(url: String)
}
