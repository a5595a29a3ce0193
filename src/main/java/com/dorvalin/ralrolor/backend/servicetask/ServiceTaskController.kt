/*
 * Contract for service task screens. It extends the ticket update contract, so the same form-based
 * editing applies to tasks. It pages task lists filtered by status, date filter, date range and
 * filter id, and loads task details. Conversations are fetched in two steps: the latest one first,
 * then further pages. It also supplies status and date filter options, an edit-privilege flag, the
 * service location and quoted text for a conversation.
 */
package com.dorvalin.ralrolor.backend.servicetask

import android.util.Pair
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.ticket.controller.TicketUpdateController
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.Status
import io.reactivex.Completable
import io.reactivex.Single

interface ServiceTaskController: TicketUpdateController {
    /**
     * This overrides without changing the signature, so one implementation satisfies both
     * interfaces.
     */
    override fun getCurrentAgent(): Single<Agent>

    fun serviceTasks(pageNumber: Int, statusId: String, dateFilterId: String, dateRangeValue: String, filterId: String): Single<ServiceTaskListResponse>

    fun getTaskDetails(taskId: String): Single<ServiceTaskDetailResponse>

    /**
     * Emits a nullable Conversation paired with an Int, so callers must handle a task with no
     * conversation.
     */
    fun getTaskDetailsLastConversation(taskId: String, isIndependentServiceTask: Boolean): Single<Pair<Conversation?,Int>>
    fun getTaskDetailsAdditionalConversations(taskId: String, pageNumber: Int, isIndependentServiceTask: Boolean): Single<ServiceTaskConversations>

    fun getStatusFilterOptions(): Single<List<Status>>

    fun getStatusFields(): Single<List<Status>>

    fun getDateFilterOptions(): Single<List<ServiceTaskDateFilterOption>>

    fun getHasEditPropertiesPrivilege(): Single<Boolean>

    fun getServiceLocation(ticketId: String): Single<ServiceLocation>

    fun updateStatus(id: String, updatedStatus: Status): Completable

    fun getQuotedTextForConversation(conversationId: String): Single<QuotedText>
}
