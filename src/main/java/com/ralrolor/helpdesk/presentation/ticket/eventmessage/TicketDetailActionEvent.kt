/*
 * Pairs one Action with one Ticket in an immutable value that gets structural equality as a data
 * class.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage

import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

data class TicketDetailActionEvent(
    val action: Action,
    val ticket: Ticket
)
