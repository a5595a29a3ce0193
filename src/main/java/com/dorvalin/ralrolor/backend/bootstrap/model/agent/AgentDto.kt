/*
 * Describes an agent parsed from JSON and answers permission and role questions about it. Each
 * ability check looks for one exact, case-sensitive string in abilities. An agent whose list holds
 * "create_ticket" passes hasCreateTicketAbility but would fail a check for "Create_Ticket". The
 * type checks compare the nullable type to a fixed string, so a null type makes all three return
 * false. Extension functions in AgentDtoKt turn this object into the app-side Agent and
 * AgentModel.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.dorvalin.ralrolor.backend.customer.model.Contact
import com.google.gson.annotations.SerializedName

data class AgentDto(
    val abilities: List<String>,
    @SerializedName("autorefresh_user_hash")
    val autoRefreshUserHash: String?,
    val available: Boolean?,
    val contact: Contact,
    @SerializedName("group_ids")
    val groupIds: List<Long>,
    val id: Long?,
    val occasional: Boolean?,
    @SerializedName("role_ids")
    val roleIds: List<Long>,
    @SerializedName("scoreboard_level_id")
    val scoreboardLevelId: Long?,
    val signature: String?,
    val type: String?,
    @SerializedName("ticket_scope")
    val ticketScope: Long?
) {
    /**
     * Each ability check scans the list in order, and an empty abilities list makes every check
     * return false.
     */
    fun hasContactViewAbility() = abilities.contains("view_contacts")

    fun hasCreateServiceTaskAbility() = abilities.contains("create_service_tasks")

    fun hasCreateTicketAbility() = abilities.contains("create_ticket")

    fun hasDeleteContactAbility() = abilities.contains("delete_contact")

    fun hasDeleteServiceTaskAbility() = abilities.contains("delete_service_tasks")

    fun hasDeleteTicketAbility() = abilities.contains("delete_ticket")

    fun hasEditConversationAbility() = abilities.contains("edit_conversation")

    fun hasEditNoteAbility() = abilities.contains("edit_note")

    fun hasEditServiceTaskPropertiesAbility() =
        abilities.contains("update_service_task_properties")

    fun hasEditTicketPropertiesAbility() = abilities.contains("edit_ticket_properties")

    fun hasExecuteScenarioAbility() = abilities.contains("execute_scenario_automation")

    fun hasForwardTicketAbility() = abilities.contains("forward_ticket")

    fun hasManageContactAbility() = abilities.contains("manage_contacts")

    fun hasManageParentChildAbility() = abilities.contains("manage_parent_child_tickets")

    fun hasMergeAbility() = abilities.contains("merge_or_split_ticket")

    fun hasSpamTicketAbility() = abilities.contains("spam_ticket")

    fun hasViewAnalyticsAbility() = abilities.contains("view_analytics")

    /**
     * At most one of these three checks can be true, since type holds a single value.
     */
    fun isCollaborator() = type == "collaborator"

    fun isFieldAgent() = type == "field_agent"

    fun isSupportAgent() = type == "support_agent"
}
