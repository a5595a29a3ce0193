/*
 * Gson request body for single-ticket execution, serialised as scenario_id.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.google.gson.annotations.SerializedName

data class ExecuteScenarioRequest(
    @SerializedName("scenario_id")
    val scenarioId: Long
)
