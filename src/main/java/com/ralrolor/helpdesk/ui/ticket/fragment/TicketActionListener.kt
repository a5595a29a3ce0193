/*
 * Callbacks for a chosen editor action or a chosen ticket status.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.dorvalin.ralrolor.backend.Status

interface TicketActionListener {
    fun onEditorActionSelected(editorAction: EditorActions)

    fun onStatusSelected(status: Status)
}
