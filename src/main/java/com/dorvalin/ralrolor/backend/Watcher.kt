/*
 * Holds whether the current agent is watching, the existing watchers and the agents that can be
 * searched.
 */
package com.dorvalin.ralrolor.backend

data class Watcher(
    val isCurrentAgentWatching: Boolean,
    val existingWatcherList: List<Agent>,
    val searchableAgents: List<Agent>
)
