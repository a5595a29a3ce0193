package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.LiveData

import app.errors.ErrorMessage
import com.ralrolor.helpdesk.presentation.servicetask.uistate.FooterState
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.TicketFilterView

/**
 * State is exposed only as read-only LiveData, so observers cannot push values. listState pairs the
 * list with its footer state so both arrive in one emission.
 */
interface ServiceTaskListInterface {
    fun loadServiceFilterList()
    fun updateTicketFilterView(selectedTicketFilterView: TicketFilterView)
    fun publishListState()
    fun assignServiceTaskToMe(ticketId: String)
    val listState: LiveData<Pair<List<ServiceTask>, FooterState>>
    val selectedTicketFilterView: LiveData<TicketFilterView>
    val ticketFilterViews: LiveData<List<TicketFilterView>>
    val messageEvent: LiveData<ErrorMessage>
    val assignInProgress: LiveData<Boolean>
    val allTicketsFilter: LiveData<Boolean>
}
