/*
 * Gson maps the top-level scenario_automations JSON array into this wrapper's list.
 */
package com.dorvalin.ralrolor.backend.scenario.model

import com.google.gson.annotations.SerializedName

data class ScanarioAutoMationResponse(
    @SerializedName("scenario_automations")
    val scenarioAutomations: List<ScenarioAutomation>
)
