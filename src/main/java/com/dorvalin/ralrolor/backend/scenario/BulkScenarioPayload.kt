/*
 * Gson request body for bulk execution: numeric ticket ids plus scenario_id.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.google.gson.annotations.SerializedName

data class BulkScenarioPayload(
    val ids: List<Long>,
    @SerializedName("scenario_id")
    val scenarioId: Long
)
