/*
 * Declares a callback that implementers use to react when a ticket action is confirmed.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

interface TicketActionListener {
    fun onActionConfirmed()
}
