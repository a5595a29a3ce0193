/*
 * Contract for listing scenarios and running one on tickets, with ids passed as strings.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.dorvalin.ralrolor.backend.scenario.model.ScenarioAutomation
import io.reactivex.Completable
import io.reactivex.Single

interface ScenarioRepository {
    fun  executeScenario(id:String, scenarioId: String): Completable
    /**
     * The implementation converts these string ids to Long before sending.
     */
    fun  executeBulkScenario(id:List<String>, scenarioId: String): Completable
    fun  getScenarioList(): Single<List<ScenarioAutomation>>
}
