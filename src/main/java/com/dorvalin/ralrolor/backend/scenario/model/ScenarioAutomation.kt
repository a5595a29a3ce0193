/*
 * Holds one scenario automation item, where only description is declared nullable.
 */
package com.dorvalin.ralrolor.backend.scenario.model

data class ScenarioAutomation(
    val description: String?,
    val id: String,
    val name: String
)
