package com.dorvalin.ralrolor.backend.scenario.model

import xe.c_2

/**
 * The list is non-null, so a response with no automations must still carry an empty list.
 */
data class ScanarioAutoMationResponse(
    @c_2("scenario_automations")
    val scenarioAutomations: List<ScenarioAutomation>
)
