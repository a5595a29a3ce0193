package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.threads.model.Action

/**
 * Carries an action together with a position and an Int-to-ticket pair.
 */
class TicketActionData(val action : Action, val position : Int, val pair : Pair<Int, Ticket>) {
}
