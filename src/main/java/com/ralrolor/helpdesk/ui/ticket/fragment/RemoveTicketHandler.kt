/*
 * Sends an undo confirmation to the thread detail source's removeTicket; unlike the other handlers
 * here, it calls the source directly and holds no fragment.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ThreadDetailSource
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.UndoConfirmation

internal class RemoveTicketHandler(
    private val source: ThreadDetailSource,
) : (UndoConfirmation) -> Unit {
    override fun invoke(param: UndoConfirmation) {
        source.removeTicket(param)
    }
}
