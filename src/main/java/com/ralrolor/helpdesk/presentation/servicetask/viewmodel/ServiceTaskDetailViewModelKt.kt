/*
 * Declares the contract for a service task detail view model: the loaded detail as LiveData, draft
 * loading, conversation actions and deletion, and an offline sanity check, on top of
 * MarketplaceAppsController.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralrolor.helpdesk.marketplace.MarketplaceAppsController
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.Action

interface ServiceTaskDetailViewModelKt : MarketplaceAppsController {
    val ticketLoaded: MutableLiveData<ServiceTaskDetailResponse>
    fun loadDraft()
    fun handleConversationActions(action: Action, state: TicketDetailConversationUIState)
    fun deleteConversation(state: TicketDetailConversationUIState)
    fun checkOfflineSanity()
}
