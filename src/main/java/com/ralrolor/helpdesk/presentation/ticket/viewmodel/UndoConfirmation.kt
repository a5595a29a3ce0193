/*
 * Pairs a ticket with the action applied to it and the id of its confirmation message.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.threads.model.Action

data class UndoConfirmation(val ticket : Ticket,
                            val action : Action,
                            val messageId : Int) {

}
