/*
 * Marker interface with no members; AgentUseCase implements it.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase

interface FetchChoices {
}
