/*
 * Callbacks for a priority, agent or status filter pick, which subclasses of TicketListFragmentKt
 * implement.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status

interface TicketFilterListener {
    fun onPriorityFilterSelected(selection: Priority)

    /**
     * Receives the current ticket list together with the picked agent.
     */
    fun onAgentFilterSelected(selected: Agent, tickets: List<TicketListItemUiState>)

    fun onStatusFilterSelected(selected: Status)
}
