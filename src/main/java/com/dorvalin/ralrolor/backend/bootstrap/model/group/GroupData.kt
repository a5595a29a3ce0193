package com.dorvalin.ralrolor.backend.bootstrap.model.group

import xe.c_2

/**
 * All fields are nullable, so callers must handle any of them being absent.
 */
data class GroupData(
    val id: Long?,
    val name: String?,
    @c_2("agent_ids")
    val agentIds: List<Long>?,
    @c_2("group_type")
    val groupType: String?,
)
