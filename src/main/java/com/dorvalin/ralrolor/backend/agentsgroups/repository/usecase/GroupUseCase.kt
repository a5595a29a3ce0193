/*
 * Lists groups from the agent-and-group data cached in AgentsGroupsRepository, converting each to
 * a Group that holds its id as a string and its name. getGroupsByType chooses between all groups
 * and the groups of one groupType. getGroupForTicket looks up a single group by its numeric id.
 * When the cached data has no group list, the result is an empty list.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase

import com.dorvalin.ralrolor.backend.AgentType
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi

private val SUPPORT_AGENT_GROUP = "support_agent_group"
private val FIELD_AGENT_GROUP = "field_agent_group"

class GroupUseCase(
    private val agentsGroupsRepository: AgentsGroupsRepository,
    private val bootstrapApi: BootstrapApi
) {

    private suspend fun getFieldTechnicianGroups(): List<Group> {
        // Keeps only groups whose groupType equals field_agent_group.
        return agentsGroupsRepository.getAgentsGroups(bootstrapApi).agentGroupData.groups
            ?.filter { group -> group.groupType == FIELD_AGENT_GROUP }
            ?.map {
                Group(it.id.toString(), it.name)
            }
            ?: emptyList()
    }

    private suspend fun getSupportAgentGroups(): List<Group> {
        // Keeps only groups whose groupType equals support_agent_group.
        return agentsGroupsRepository.getAgentsGroups(bootstrapApi).agentGroupData.groups
            ?.filter { group -> group.groupType == SUPPORT_AGENT_GROUP }
            ?.map {
                Group(it.id.toString(), it.name)
            } ?: emptyList()
    }

    suspend fun getAllGroups(): List<Group> {
        return agentsGroupsRepository.getAgentsGroups(bootstrapApi).agentGroupData.groups
            ?.map {
                Group(it.id.toString(), it.name)
            } ?: emptyList()
    }

    /**
     * An id that matches no group, or a null group list, returns the default Group().
     */
    suspend fun getGroupForTicket(id : Long?): Group {
        return agentsGroupsRepository.getAgentsGroups(bootstrapApi).agentGroupData.groups
            ?.find {
                group -> group.id == id
            }
            ?.let {
                Group(it.id.toString(), it.name)
            } ?: Group()
    }

    suspend fun getGroupsByType(type: AgentType): List<Group> {
        return when (type) {
            AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS -> getAllGroups()
            AgentType.SUPPORT_AGENTS -> getSupportAgentGroups()
            AgentType.FIELD_TECHNICIANS -> getFieldTechnicianGroups()
            else -> getAllGroups()
        }
    }
}
