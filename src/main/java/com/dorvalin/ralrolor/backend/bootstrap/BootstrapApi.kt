/*
 * Retrofit interface for bootstrap data: the account, the current agent, agents and groups, email
 * configs, and the agent update. The account and current-agent endpoints each appear twice, as a
 * suspend function and as an RxJava Single, so both coroutine and Rx callers reach the same
 * request.
 */
package com.dorvalin.ralrolor.backend.bootstrap

import com.dorvalin.ralrolor.backend.bootstrap.model.account.BootstrapResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentsGroupsResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig.EmailConfigResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

import io.reactivex.Single

interface BootstrapApi {

    @GET("/api/_/bootstrap/account")
    suspend fun getAccount(): BootstrapResponse

    @GET("/api/_/bootstrap/account")
    fun getAccountRx(): Single<BootstrapResponse>

    @GET("/api/_/bootstrap/me")
    suspend fun getCurrentAgent(): AgentResponse

    @GET("/api/_/bootstrap/me")
    fun getCurrentAgentRx(): Single<AgentResponse>

    @GET("/api/_/bootstrap/agents_groups")
    suspend fun getAgentsGroups(): AgentsGroupsResponse

    /**
     * Sends the availability flag nested under ticket_assignment as the PUT body, and reads no
     * response body.
     */
    @PUT("/api/_/agents/{id}")
    suspend fun updateAgentAvailability(
        @Path("id") agentId: String, @Body request: TicketAssignmentRequest
    )

    @GET("/api/_/email_configs")
    fun getEmailConfig(): Single<EmailConfigResponse>
}
