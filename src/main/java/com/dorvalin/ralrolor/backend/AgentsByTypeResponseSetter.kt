/*
 * Copies the agents out of each agent list callback into a shared holder, storing null when the
 * whole response is null rather than an empty list.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import kotlin.jvm.internal.Ref

internal class AgentsByTypeResponseSetter(
  private val response: Ref.ObjectRef<List<Agent>?>
) : (AgentListResponse?) -> Unit {
  override fun invoke(agentList: AgentListResponse?) {
    response.element = agentList?.agents
  }
}
