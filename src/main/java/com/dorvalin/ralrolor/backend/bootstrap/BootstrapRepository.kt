/*
 * Contract for reading bootstrap data through a cache and for changing an agent's availability.
 * The suspend methods take no API argument, while the Rx methods receive the BootstrapApi to call.
 */
package com.dorvalin.ralrolor.backend.bootstrap

import com.dorvalin.ralrolor.backend.bootstrap.model.account.AccountInfo
import com.dorvalin.ralrolor.backend.bootstrap.model.account.BootstrapResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig.EmailConfigResponse

import io.reactivex.Single

interface BootstrapRepository {
    /**
     * Drops every cached response, so the next read fetches again.
     */
    fun clearBootStrapCache()

    suspend fun getAccount(): AccountInfo

    fun getAccountInfoRx(bootStrapApi: BootstrapApi): Single<AccountInfo>

    fun getBootStrapResponse(bootStrapApi: BootstrapApi): Single<BootstrapResponse>

    suspend fun getCurrentAgent(): AgentResponse

    fun getCurrentAgentRx(bootStrapApi: BootstrapApi): Single<AgentResponse>

    fun getEmailConfig(bootStrapApi: BootstrapApi): Single<EmailConfigResponse>

    /**
     * Wraps body in the account's email font, or falls back to body unchanged.
     */
    fun getHtmlBodyWithDefaultFont(bootStrapApi: BootstrapApi, body: String): Single<String>

    suspend fun updateAgentAvailability(bootStrapApi: BootstrapApi, agentId: String, available: Boolean)
}
