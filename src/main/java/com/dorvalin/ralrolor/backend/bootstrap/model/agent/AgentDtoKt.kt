/*
 * Converts an agent DTO into two app-side shapes: a light Agent holding the id and contact name,
 * and a full AgentModel. toAgentModel copies fields across, passes several nullable ones through
 * unbox, and sets fields this DTO has no source for to null or an empty list.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.AgentModel
import com.dorvalin.ralrolor.backend.common.utils.unbox

/**
 * Kotlin's nullable toString turns the id into text, so a null id gives the string "null" instead
 * of throwing.
 */
fun AgentDto.toAgent() = Agent(this.id.toString(), this.contact.name)

/**
 * A missing ticketScope becomes 0. toInt keeps only the low 32 bits, so 5L gives 5 and values
 * above Int.MAX_VALUE wrap.
 */
fun AgentDto.toAgentModel() =
    AgentModel(
        available = this.available,
        timezone = this.contact.timeZone,
        occasional = this.occasional,
        id = this.id.unbox(),
        type = this.type.unbox(),
        ticketScope = this.ticketScope?.toInt() ?: 0,
        signature = this.signature.unbox(),
        groupId = this.groupIds,
        roleId = this.roleIds,
        abilities = this.abilities,
        scoreboardLevelID = this.scoreboardLevelId,
        autoRefreshUserHash = this.autoRefreshUserHash.unbox(),
        latestNotesFirst = null,
        assumableAgents = emptyList(),
        point = null,
        nextLevelID = null,
        showRRToggle = null
    )

/**
 * These file-private names hold the same strings that AgentDto's checks match as literals.
 */
private const val ABILITY_VIEW_CONTACTS = "view_contacts"
private const val ABILITY_CREATE_SERVICE_TASK = "create_service_tasks"
private const val ABILITY_CREATE_TICKET = "create_ticket"
private const val ABILITY_DELETE_SERVICE_TASKS = "delete_service_tasks"
private const val ABILITY_DELETE_TICKET = "delete_ticket"
private const val ABILITY_EDIT_CONVERSATION = "edit_conversation"
private const val ABILITY_EDIT_NOTE = "edit_note"
private const val ABILITY_UPDATE_SERVICE_TASK_PROPERTIES = "update_service_task_properties"
private const val ABILITY_EDIT_TICKET_PROPERTIES = "edit_ticket_properties"
private const val ABILITY_EXECUTE_SCENARIO = "execute_scenario_automation"
private const val ABILITY_FORWARD_TICKET = "forward_ticket"
private const val ABILITY_MANAGE_PARENT_CHILD = "manage_parent_child_tickets"
private const val ABILITY_MERGE_OR_SPLIT = "merge_or_split_ticket"
private const val ABILITY_SPAM_TICKET = "spam_ticket"
private const val ABILITY_VIEW_ANALYTICS = "view_analytics"

private const val AGENT_TYPE_COLLABORATOR = "collaborator"
private const val AGENT_TYPE_FIELD_AGENT = "field_agent"
private const val AGENT_TYPE_SUPPORT_AGENT = "support_agent"
