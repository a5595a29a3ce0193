/*
 * Holds the agent object, read from the "agent" key, together with its meta.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.google.gson.annotations.SerializedName

data class AgentResponse(
    @SerializedName("agent") val agentDto: AgentDto,
    val meta: Meta
)
