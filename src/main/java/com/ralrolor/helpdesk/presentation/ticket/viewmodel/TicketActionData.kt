package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.threads.model.Action

/**
 * Carries an action, the message id of its undo text and the ticket with its former position.
 */
class TicketActionData(val action : Action, val messageId : Int, val pair : Pair<Int, Ticket>) {
}
