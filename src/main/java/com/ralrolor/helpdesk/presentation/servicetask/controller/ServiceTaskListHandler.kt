/*
 * Declares what a service task list screen needs on top of ServiceTaskHandler: paging, status,
 * date and ticket-view filters with streams of their current values, load state, the current agent
 * and teardown.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import io.reactivex.Flowable
import io.reactivex.Single

interface ServiceTaskListHandler : ServiceTaskHandler {
    fun clear()
    fun loadingState(): Flowable<ServiceTaskHandler.TaskLoadStatus>
    /**
     * Only asks for another page; whether one is fetched is left to the implementation.
     */
    fun nextPage()
    fun updateStatusFilter(status: Status)
    fun statusFilter(): Flowable<Status>
    fun updateDateFilter(dateFilterOption: ServiceTaskDateFilterOption)
    fun dateFilter(): Flowable<ServiceTaskDateFilterOption>
    fun updateDateRange(dateRangeModel: DateRangeModel)
    fun dateRange(): Flowable<DateRangeModel>
    fun getCurrentAgent(): Single<Agent>
    fun dispose()
    fun updateFilter(ticketFilterView: TicketFilterView)
}
