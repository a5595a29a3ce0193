/*
 * Holds one group decoded by Gson, mapping snake_case JSON keys to nullable camelCase fields.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.group

import com.google.gson.annotations.SerializedName

data class GroupData(
    val id: Long?,
    val name: String?,
    @SerializedName("agent_ids")
    val agentIds: List<Long>?,
    @SerializedName("group_type")
    val groupType: String?,
)
