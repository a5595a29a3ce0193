/*
 * Callback for finishing the edit of a time entry, identified by its id.
 */
package com.ralrolor.helpdesk.ui.ticket.event

interface FinishEditTimeEntryHandler {

    fun finishEditTImeEntry(id: String)
}
