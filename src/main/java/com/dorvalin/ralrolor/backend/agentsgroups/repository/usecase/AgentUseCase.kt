package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase

/**
 * This constant is private to this file; GroupUseCase.kt declares its own copy.
 */
private val SUPPORT_AGENT_GROUP = "support_agent_group"
