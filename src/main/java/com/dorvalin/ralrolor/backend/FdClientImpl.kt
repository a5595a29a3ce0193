package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentType
import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FdClientImpl(
        private val iris: IrisClient
) : FdClient {

    /**
     * Results reach the caller two ways: the responders feed the emitter, and the decoded results
     * list is also returned. The return is non-null only if the success responder ran before
     * Fdclient.getGroupsByType returned; otherwise it is null and only the emitter carries the
     * result.
     */
    override fun getGroupsByTypeRx(agentType: String, emitter: SingleEmitter<List<Group>>): List<Group>? {
        var response: List<Group>? = null
        Fdclient.getGroupsByType(
                agentType,
                SingleDecodeByteResponder(emitter,GroupListResponse.ADAPTER){response = it.results},
                                          SingleErrorResponder(emitter))
        return response
    }

    /**
     * Same two-way delivery as getGroupsByTypeRx: the returned list is null unless the success
     * responder fired before the call returned.
     */
    override fun getAgentsByTypeRx(agentType: String, groupId: String, emitter: SingleEmitter<List<Agent>>): List<Agent>? {
        var response: List<Agent>? = null
        Fdclient.getAgentsByType(
                agentType,groupId,
                SingleDecodeByteResponder(emitter,AgentListResponse.ADAPTER){response = it.results},
                                          SingleErrorResponder(emitter))
        return response
    }

    /**
     * Runs on the IO dispatcher so the Fdclient call and its callbacks stay off the caller's
     * thread. The local var is read right after the call, so a value is seen only if the responder
     * fired before the call returned.
     */
    override suspend fun getGroupsByType(agentType: AgentType): List<Group> = withContext(Dispatchers.IO) {
        logRequest("getGroupsByType",agentType)
        var response: List<Group>? = null
        Fdclient.getGroupsByType(
                agentType.value.toString(),
                CoroutineByteResponder(GroupListResponse.ADAPTER){response = it.results},
                                          CoroutineErrorResponder())
        logResponse("getGroupsByType", response)
        // An unset result (no success callback, or a null results list) becomes
        // FdBackendException, so callers get a list or an exception, never null.
        response ?: throw FdBackendException()
    }

    override suspend fun setGroup(ticketId: String, group: Group): Ticket? = withContext(Dispatchers.IO) {
        logRequest("setGroup",ticketId,group)
        var response: Ticket? = null
        Fdclient.setGroup(
                ticketId, group.id,
                CoroutineByteResponder(Ticket.ADAPTER){response = it},
                                          CoroutineErrorResponder())
        logResponse("setGroup", response)
        // Unlike the list lookups, a missing ticket is returned as null rather than thrown.
        response
    }

    override suspend fun setAgent(ticketId: String, agent: Agent): Ticket? = withContext(Dispatchers.IO) {
        logRequest("setAgent",ticketId,agent)
        var response: Ticket? = null
        Fdclient.setAgent(
                ticketId, agent.id,
                CoroutineByteResponder(Ticket.ADAPTER){response = it},
                                          CoroutineErrorResponder())
        logResponse("setAgent", response)
        response
    }

    /**
     * All three status lookups decode StatusField and throw FdBackendException when no results
     * list was set.
     */
    override suspend fun getStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                          CoroutineErrorResponder()
        )
        logResponse("getStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    override suspend fun getServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getServiceStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                                 CoroutineErrorResponder()
        )
        logResponse("getServiceStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    override suspend fun getAllServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getAllServiceStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                                    CoroutineErrorResponder()
        )
        logResponse("getAllServiceStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    override suspend fun getAgentsByType(agentType: AgentType, groupId: String): List<Agent> = withContext(Dispatchers.IO) {
        logRequest("getAgentsByType", agentType, groupId)
        var result: List<Agent>? = null
        Fdclient.getAgentsByType(
                agentType.value.toString(),
                groupId,
                CoroutineByteResponder(AgentListResponse.ADAPTER){result = it.results},
                CoroutineErrorResponder()
        )
        logResponse("getAgentsByType", result)
        result ?: throw FdBackendException()
    }

    /**
     * pageNumber is sent as its decimal string, so 3 becomes "3"; pageSize passes through
     * unchanged. The return follows the same callback-timing rule as getGroupsByTypeRx.
     */
    override fun getTicketList(filterId: String, pageNumber: Int, pageSize: String, emitter: SingleEmitter<*>): TicketListResponse? {
        var ticketListResponse: TicketListResponse? = null
        logRequest("getTicketList",filterId,pageNumber, pageSize)
        Fdclient.getTicketList(
            filterId,
            pageNumber.toString(),
            pageSize,
            SingleDecodeByteResponder(emitter,TicketListResponse.ADAPTER){ticketListResponse = it},
            SingleErrorResponder(emitter)
        )
        logResponse("getTicketList", ticketListResponse)
        return ticketListResponse
    }
}
