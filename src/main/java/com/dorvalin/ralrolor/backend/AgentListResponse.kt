/*
 * Bundles a list of agents with an isEmpty flag that may be null.
 */
package com.dorvalin.ralrolor.backend

data class AgentListResponse(val agents: List<Agent>, val isEmpty: Boolean?)
