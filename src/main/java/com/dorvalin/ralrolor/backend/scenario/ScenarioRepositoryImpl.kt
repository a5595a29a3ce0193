/*
 * Adapts string ids to the numeric payloads that ScenarioApi expects, and unwraps the scenario
 * list from its response wrapper.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.dorvalin.ralrolor.backend.scenario.model.ScenarioAutomation
import io.reactivex.Completable
import io.reactivex.Single

internal class ScenarioRepositoryImpl(private val scenarioApi: ScenarioApi): ScenarioRepository{
    override   fun executeBulkScenario(ticketIds: List<String>, scenarioId: String): Completable {
        return scenarioApi.executeBulkScenario(
            BulkScenarioPayload(
                ticketIds.map(String::toLong),
                scenarioId.toLong()
            )
        )
    }

    override   fun executeScenario(ticketIds: String, scenarioId: String): Completable {
        // The ticket id stays a string because it only goes into the URL path.
        return scenarioApi.executeScenario(ticketIds,ExecuteScenarioRequest(scenarioId.toLong()))
    }

    override fun getScenarioList(): Single<List<ScenarioAutomation>> {
        return scenarioApi.getScenarioList().map {
            it.scenarioAutomations
        }
    }
}
