/*
 * Callbacks for the start, stop, edit and delete actions on a time-log row, each given the row's
 * TimeLogItemUIState.
 */
package com.ralrolor.helpdesk.presentation.ticket

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState

interface TimeLogSwipeActionHandler {
    fun onStart(item: TimeLogItemUIState)
    fun onStop(item: TimeLogItemUIState)
    fun onEdit(item: TimeLogItemUIState)
    fun onDelete(item: TimeLogItemUIState)
}
