/*
 * Stores the agents from each list callback in the holder it wraps, and a null response resets
 * that holder to null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import kotlin.jvm.internal.Ref

internal class AgentsByTypeRxSetter(
  private val agents: Ref.ObjectRef<List<Agent>?>
) : (AgentListResponse?) -> Unit {
  override fun invoke(agentList: AgentListResponse?) {
    agents.element = agentList?.agents
  }
}
