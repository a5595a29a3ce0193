/*
 * Declares a contract for choosing a group and an agent for a ticket. Callers pass in the ticket
 * and its current picks through initialize and change picks through selectGroup and selectAgent.
 * Lists, current picks, errors and the resulting triple are all observed as LiveData.
 */
package com.ralrolor.helpdesk.components.groupagentselection

import androidx.lifecycle.LiveData
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

interface GroupAgentViewModel {

    val error: LiveData<FdBackendException>

    val updated: LiveData<Triple<Group?, Agent?, Ticket>>

    fun initialize(ticket: Ticket, currentGroup: Group?, currentAgent: Agent?)

    /**
     * Unlike agents, the second item of this pair is non-null.
     */
    val groups: LiveData<Pair<List<Group>/*Groups*/, Group/*current group*/>>

    /**
     * The default argument lets callers write selectGroup() to pass null.
     */
    fun selectGroup(group: Group? = null)

    val agents: LiveData<Pair<List<Agent>/*Agents*/, Agent?/*current agent*/>>

    val currentGroup: LiveData<Group?>

    val currentAgent: LiveData<Agent?>

    fun selectAgent(agent: Agent? = null)

    companion object {
        const val CODE_GROUP_MANDATORY: Int = 1100
        const val CODE_AGENT_MANDATORY: Int = 1101
    }

}
