/*
 * Answers agent queries from the agent-and-group data cached in AgentsGroupsRepository, which is
 * fetched through bootstrapApi on first use. Private helpers narrow that data by agent kind
 * (collaborator, field, support) and by a group id string. getAgentsByType picks one helper per
 * AgentType and maps each result to an Agent that carries only the id and name. The current
 * agent's timezone and availability go through BootstrapRepository instead of the cache.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.AgentType
import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentDto
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.toAgent
import app.datetime.normalizeTimeZone
import java.util.HashSet
import java.util.TimeZone

private val SUPPORT_AGENT_GROUP = "support_agent_group"

class AgentUseCase(
    private val agentsGroupsRepository: AgentsGroupsRepository,
    private val bootstrapApi: BootstrapApi,
    private val bootstrapRepository: BootstrapRepository,
) : FetchChoices {

    /**
     * Keeps agents in their original order when their id is in ids; null agents or null ids give
     * an empty list.
     */
    private fun agentForIds(ids: HashSet<Long>?, agents: List<AgentDto>?): List<AgentDto> {
        return agents?.filter { ids != null && ids.contains(it.id) }.orEmpty()
    }

    private suspend fun getAgents(
        groupId: String?,
    ): List<AgentDto> {
        val agentDataGroupDto = agentsGroupsRepository.getAgentsGroups(bootstrapApi)
        val agents = agentDataGroupDto.agentGroupData.agents
        val groups  = agentDataGroupDto.agentGroupData.groups
        // An empty group id or "0" means no group filter
        val agentGroups =    if (groupId.isNullOrEmpty() || (groupId.toLongOrNull() == 0L)) {
            agents
         } else {
            // A group id that matches no group, or a group whose agentIds is null, yields null,
            // which the return turns into an empty list.
            groups?.find { it.id.toString() == groupId }?.agentIds?.toHashSet()
                ?.let { ids -> agentForIds(ids, agents) }
        }

        return  (agentGroups ?: emptyList())
    }
    private suspend fun getAllAgentsExcludingCollaborators(
        groupId: String?,
    ): List<AgentDto> {
        val agentList = getAgents(groupId)
        // Collaborators are removed after the group filter, so group "7" gives its members minus
        // any collaborators.
        return agentList.filter { it.isCollaborator().not() }
    }

    private suspend fun getFieldTechnicians(
        groupId: String?,
    ): List<AgentDto> {
        val agentDataGroupDto = agentsGroupsRepository.getAgentsGroups(bootstrapApi)
        // Non-field agents are dropped before the group lookup, so members of a group who are not
        // field agents never appear.
        val agents = agentDataGroupDto.agentGroupData.agents?.filter { it.isFieldAgent() }
        val groups  = agentDataGroupDto.agentGroupData.groups
        // Unlike getAgents, having no group filter here returns no technicians rather than every
        // technician.
        val agentGroups =    if (groupId.isNullOrEmpty() || (groupId.toLongOrNull() == 0L)) {
            emptyList()
        } else {
            groups?.find { it.id.toString() == groupId }?.agentIds?.toHashSet()
                ?.let { ids -> agentForIds(ids, agents) }
        }
        return  (agentGroups ?: emptyList())
    }
    private suspend fun getSupportAgents(
        groupId: String?,
    ): List<AgentDto> {
        val agentDataGroupDto = agentsGroupsRepository.getAgentsGroups(bootstrapApi)
        val agents = agentDataGroupDto.agentGroupData.agents?.filter { it.isSupportAgent() }
        // Only support-type groups are searched, so passing the id of a field group returns an
        // empty list.
        val groups  = agentDataGroupDto.agentGroupData.groups?.filter { it.groupType == "support_agent_group" }
        val agentGroups =    if (groupId.isNullOrEmpty() || (groupId.toLongOrNull() == 0L)) {
            // With no group filter, every support agent is returned.
            agents
        } else {
            groups?.find { it.id.toString() == groupId }?.agentIds?.toHashSet()
                ?.let { ids ->
                    agentForIds(ids, agents)
                }
        }
        return  (agentGroups ?: emptyList())
    }

    suspend fun getAgentForTicket(agentId: Long?): Agent {
        val agentDataGroupDto = agentsGroupsRepository.getAgentsGroups(bootstrapApi)
        val agents = agentDataGroupDto.agentGroupData.agents
        val agent = agents?.find { it.id == agentId }
        // An id that matches no agent returns the default Agent().
        return agent?.let { Agent(it.id.toString(), it.contact.name) } ?: Agent()
    }
    suspend fun getAgentWithId(agentId: Long?): Agent {
        // Ids are compared as strings; a null agentId becomes the string "null".
        val agent = getAllAgents().find { it.id == agentId.toString() }
        val availability = getCurrentAgentsTimezone()
        // When no agent is found, an Agent is still returned, with an empty id and null name,
        // avatar and email.
        return  Agent(id = agent?.id ?: "", name = agent?.name, avatar = agent?.avatar, email= agent?.email, timezone = availability)
    }
    suspend fun getAgentsByType(type: AgentType, groupId: String?): List<Agent> {
         // Every branch keeps only the id and the contact name, unlike getAllAgents, which uses
         // toAgent.
         return when(type) {
            AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS -> {
                val agents = getAllAgentsExcludingCollaborators(groupId)
                agents.map { Agent(it.id.toString(), it.contact.name) }
            }
            AgentType.SUPPORT_AGENTS -> {
                val agents = getSupportAgents(groupId)
                agents.map { Agent(it.id.toString(), it.contact.name) }
            }
            AgentType.FIELD_TECHNICIANS -> {
                val agents = getFieldTechnicians(groupId)
                agents.map { Agent(it.id.toString(), it.contact.name) }
            }
             AgentType.ALL_AGENTS -> {
                 val agents = getAgents(groupId)
                 agents.map {
                     Agent(it.id.toString(), it.contact.name)
                 }
             }
        }
    }
    /**
     * Returns an empty list when the cached data has no agents list.
     */
    suspend fun getAllAgents(): List<Agent> {
        val agentDataGroupDto = agentsGroupsRepository.getAgentsGroups(bootstrapApi)
        val agents = agentDataGroupDto.agentGroupData.agents
        return agents?.map {

            it.toAgent()

        }.orEmpty()


    }

    /**
     * Falls back to the default zone id when the contact has no timezone or the lookup throws
     * FdBackendException; any other exception propagates.
     */
    suspend fun getCurrentAgentsTimezone(): String = try {
        val agentDto = bootstrapRepository.getCurrentAgent()
        agentDto.agentDto.contact.timeZone?.let { normalizeTimeZone(it) }
            ?: TimeZone.getDefault().id
    } catch (se: FdBackendException) {
        TimeZone.getDefault().id
    }

    suspend fun updateAgentAvailabilityStatus(isAvailable: Boolean, agentId: String) {
            // bootstrapApi is passed along to the repository, which makes the update call.
            bootstrapRepository.updateAgentAvailability(bootstrapApi, agentId, isAvailable)
    }
}
