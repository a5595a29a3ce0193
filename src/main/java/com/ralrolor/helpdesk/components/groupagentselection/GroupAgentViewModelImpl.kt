/*
 * Backs a picker that assigns a group and an agent to one ticket and writes each pick to the
 * backend. initialize stores the ticket and current pair, then loads groups and the agents of that
 * group. It must run before selectAgent or selectGroup, which read the lateinit ticket. Each
 * selection shows at once, calls FdClient in viewModelScope, and only on success records the
 * choice and emits group, agent and returned ticket as a one-time event. Backend failures go to
 * errorEvent rather than being thrown.
 */
package com.ralrolor.helpdesk.components.groupagentselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase
import com.dorvalin.ralrolor.backend.agentType
import com.dorvalin.ralrolor.backend.groupAgentType
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class GroupAgentViewModelImpl(private val client: FdClient,
                              private val groupUseCase: GroupUseCase,
                              private val agentUseCase: AgentUseCase) : ViewModel() {

    /**
     * Each list is posted paired with the entry to show as selected, and always starts with the
     * placeholder.
     */
    val groupList = MutableLiveData<Pair<List<Group>, Group>>()
    val agentList = MutableLiveData<Pair<List<Agent>, Agent>>()

    val groupLiveData = MutableLiveData<Group>()
    val agentLiveData = MutableLiveData<Agent>()

    /**
     * Posted only after the backend accepts a change, carrying the ticket the client returned.
     */
    val ticketUpdate = SingleLiveEvent<Triple<Group, Agent, Ticket>>()
    val errorEvent = SingleLiveEvent<FdBackendException>()

    private lateinit var _ticket: Ticket

    private suspend fun getGroups(ticket: Ticket): List<Group> {
        // Example: three groups from the backend give a list of four, with the placeholder at
        // index 0. On failure the error is posted and only the placeholder remains, so the picker
        // is never empty.
        val groups = mutableListOf(placeholderGroup)
        val list = try {
            groupUseCase.getGroupsByType(ticket.groupAgentType)
        } catch (e: FdBackendException){
            errorEvent.postValue(e)
            emptyList<Group>()
        }
        groups.addAll(list)
        return groups
    }

    private suspend fun getAgents(ticket: Ticket, group: Group): List<Agent> {
        // Built the same way as the group list; agents are looked up by the given group's id,
        // which is "0" for the placeholder group.
        val agents = mutableListOf(placeholderAgent)
        val list = try {
            agentUseCase.getAgentsByType(ticket.agentType, group.id)
        } catch (e: FdBackendException){
            errorEvent.postValue(e)
            emptyList<Agent>()
        }
        agents.addAll(list)
        return agents
    }

    // The backend's null-value message is replaced by an error that carries only the given code
    private fun reportError(e: FdBackendException, onError: (FdBackendException) -> Unit, code: Int) {
        // The match is exact, so any other message is passed on unchanged.
        if (e.message == "Value set is of type Null.It should be a/an Positive Integer"){
            onError.invoke(FdBackendException("", code))
        } else {
            onError.invoke(e)
        }
    }

    private suspend fun setAgent(ticket: Ticket,
                                 agent: Agent,
                                 onError: (FdBackendException) -> Unit): Ticket? {
        // Null tells the caller the change failed and was already reported, so its ?.let block is
        // skipped; agent failures use code 1101.
        return try {
            client.setAgent(ticket.id, agent)
        } catch (e: FdBackendException) {
            reportError(e, onError, 1101)
            null
        }
    }

    private suspend fun setGroup(ticket: Ticket,
                                 group: Group,
                                 onError: (FdBackendException) -> Unit
    ): Ticket? {
        // As in setAgent, but group failures use code 1100.
        return try {
            client.setGroup(ticket.id, group)
        } catch (e: FdBackendException) {
            reportError(e, onError, 1100)
            null
        }
    }

    private fun setSelectedAgent(agent: Agent) {
        this.selectedAgent = agent
        agentLiveData.postValue(agent)
    }

    private fun setSelectedGroup(group: Group) {
        this.selectedGroup = group
        groupLiveData.postValue(group)
    }

    fun initialize(ticket: Ticket, group: Group, agent: Agent) {
        setSelectedGroup(group)
        setSelectedAgent(agent)
        this._ticket = ticket
        viewModelScope.launch {
            // Both loads run in one coroutine, so the agent list is posted only after the group
            // list.
            groupList.postValue(getGroups(ticket) to selectedGroup)
            agentList.postValue(getAgents(ticket, group) to selectedAgent)
        }
    }

    fun selectAgent(agent: Agent) {
        // Set synchronously so the pick shows at once; selectedAgent changes only on success, so
        // after a failure the two can differ.
        agentLiveData.value = agent
        viewModelScope.launch {
            setAgent(this@GroupAgentViewModelImpl._ticket, agent) {
                // Setting value directly works because viewModelScope resumes on the main
                // dispatcher.
                this@GroupAgentViewModelImpl.errorEvent.value = it
            }?.let {
                setSelectedAgent(agent)
                // The group sent is the last one the backend accepted.
                ticketUpdate.postValue(Triple(selectedGroup, agent, it))
            }
        }
    }

    fun selectGroup( group: Group) {
        groupLiveData.value = group
        viewModelScope.launch {
            // The new group's agents are posted before the backend call, paired with the agent
            // selected so far, whether or not setGroup succeeds.
            agentList.postValue(getAgents(this@GroupAgentViewModelImpl._ticket, group) to selectedAgent)
            setGroup(this@GroupAgentViewModelImpl._ticket, group) {
                this@GroupAgentViewModelImpl.errorEvent.value = it
            }?.let {
                setSelectedGroup(group)
                ticketUpdate.postValue(Triple(group, selectedAgent, it))
            }
        }
    }

    // "No selection" entry, placed at the head of the agent list
    private val placeholderAgent : Agent = Agent("0", "--")

    /**
     * Declared after placeholderAgent because initializers run in order; otherwise this would read
     * an unassigned value.
     */
    private var selectedAgent : Agent = placeholderAgent

    // "No selection" entry, placed at the head of the group list
    private val placeholderGroup : Group = Group("0", "--")

    private var selectedGroup : Group = placeholderGroup

    public class ViewModelFactory(private val client: FdClient,
                                  private val groupUseCase: GroupUseCase,
                                  private val agentUseCase: AgentUseCase)
        : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class is supported; any other class throws
            // IllegalArgumentException.
            if(modelClass.isAssignableFrom(GroupAgentViewModelImpl::class.java)){
                return GroupAgentViewModelImpl(client, groupUseCase, agentUseCase) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
