/*
 * Keeps one AgentsGroupsResponse in memory. It is filled by the first getAgentsGroups call and
 * reused until clearAgentsGroupsCache empties it. getAgentsGroupsCache reads it without ever
 * fetching.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentsGroupsResponse

class AgentsGroupsRepository() {

    var agentsGroupsResponse: AgentsGroupsResponse? = null

    // Returns the cached response, fetching and caching it on first use
    suspend fun getAgentsGroups(bootstrapApi: BootstrapApi): AgentsGroupsResponse {
        // If the fetch throws, apply never runs and the cache stays null, so the next call fetches
        // again.
        return agentsGroupsResponse ?: bootstrapApi.getAgentsGroups().apply {
            agentsGroupsResponse = this
        }
    }

    fun clearAgentsGroupsCache() {
        agentsGroupsResponse = null
    }

    fun getAgentsGroupsCache() = agentsGroupsResponse
}
