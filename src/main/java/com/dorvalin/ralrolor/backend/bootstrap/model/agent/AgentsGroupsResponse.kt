/*
 * Gson model that unwraps the JSON "data" object into AgentsGroupsData.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.google.gson.annotations.SerializedName

data class AgentsGroupsResponse(
    @SerializedName("data")
    val agentGroupData: AgentsGroupsData,
)
