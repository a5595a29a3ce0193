/*
 * Pairs optional agent and group lists, and either list stays null when its key is absent.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.dorvalin.ralrolor.backend.bootstrap.model.group.GroupData

data class AgentsGroupsData(
    val agents: List<AgentDto>?,
    val groups: List<GroupData>?
)
