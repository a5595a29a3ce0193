/*
 * Contract for a ticket list screen's view model: it handles list events, item and action clicks
 * and paging, exposes the rows to observe, and reassigns a ticket's group and agent.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.presentation.common.PaginationHandler
import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

interface TicketListViewModel : HomeTicketListUiState.TicketListEventsHandler,
    TicketListItemUiState.TicketItemClickHandler, TicketListItemUiState.ActionClickHandler,
    PaginationHandler {
    /**
     * The rows as UI states, observed by the screen.
     */
    val items: LiveData<List<TicketListItemUiState>>

    fun updateGroupAgent(group: Group, agent: Agent, ticket: Ticket)
}
