package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.LiveData

import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.presentation.servicetask.uistate.FooterState
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView

/**
 * State is exposed only as read-only LiveData, so observers cannot push values. tasks pairs the
 * list with its footer state so both arrive in one emission.
 */
interface ServiceTaskListInterface {
    fun loadServiceFilterList()
    fun updateTicketFilterView(selectedTicketFilterView: TicketFilterView)
    fun resetTheServiceTaskList()
    fun assignServiceTaskToMe(ticketId: String)
    val tasks: LiveData<Pair<List<ServiceTask>, FooterState>>
    val selectedTicketFilterView: LiveData<TicketFilterView>
    val filterViewList: LiveData<List<TicketFilterView>>
    val message: LiveData<Message>
    val showInterMediateProgress: LiveData<Boolean>
    val modifyPickUpItem: LiveData<String>
    val isFilterEnabled: LiveData<Boolean>
}
