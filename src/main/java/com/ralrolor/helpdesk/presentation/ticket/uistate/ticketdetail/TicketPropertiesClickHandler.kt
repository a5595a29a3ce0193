/*
 * One-method callback for opening the ticket properties page; the implementer decides how it
 * opens.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

interface TicketPropertiesClickHandler {
    fun openTicketPropertiesPage()
}
