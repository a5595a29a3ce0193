/*
 * Contract for a paged service task list controller: setters push the ticket view, status, date
 * option and date range filters, which observers can watch back. requestRefresh and clear drive
 * paging. Load status and the current agent are exposed as Rx streams alongside what
 * TaskListDataSource adds.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import io.reactivex.Flowable
import io.reactivex.Single

interface  ServiceTaskController : TaskListDataSource{
    fun observeDateFilter(): Flowable<ServiceTaskDateFilterOption>
    fun requestRefresh()
    fun clear()
    fun setTicketFilterView(ticketFilterView: TicketFilterView)
    fun setDateRange(dateRangeModel: DateRangeModel)
    fun setStatusFilter(status: Status)
    fun observeTaskLoadStatus(): Flowable<TaskListDataSource.TaskListResult>
    fun fetchCurrentAgent(): Single<Agent>
    fun observeDateRange(): Flowable<DateRangeModel>
    fun observeStatusFilter(): Flowable<Status>
    fun setDateFilterOption(dateFilterOption: ServiceTaskDateFilterOption)
}
