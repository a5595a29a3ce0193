/*
 * Declares one callback that hands over an anchor View, a list of Actions and a conversation UI
 * state when more options are selected.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import android.view.View
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState
import com.dorvalin.ralrolor.backend.ticket.model.Action

interface TaskDetailViewCallbacks {
    fun conversationMoreOptionsSelected(
        anchorView: View,
        actions: List<Action>,
        state: TicketDetailConversationUIState
    )
}
