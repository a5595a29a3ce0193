/*
 * Maps the agents list of an AgentListResponse into Agent models with toModelListFdAgent. A null
 * response or a null agents list stores null, not an empty list.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import kotlin.jvm.internal.Ref

internal class GetAgentsByTypeCallback(private val agentsRef: Ref.ObjectRef<List<Agent>?>) :
    (AgentListResponse?) -> Unit {

    override fun invoke(response: AgentListResponse?) {
        agentsRef.element = response?.agents?.toModelListFdAgent()
    }
}
