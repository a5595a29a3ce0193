/*
 * Picks single or bulk scenario execution from the number of ticket ids, and maps repository
 * scenarios to the app's Scenario model.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Scenario
import io.reactivex.Completable
import io.reactivex.Single

class ScenarioUseCase(private val scenarioRepository: ScenarioRepository) {
    fun executeScenario(scenarioId: String?,ticketIds:List<String>):Completable {

        // A null scenarioId throws right away instead of returning a failed Completable.
        scenarioId ?: throw FdBackendException("scenarioId  is null")
        // Exactly one id uses the per-ticket PUT; zero ids or several, such as ["4","7"], go to
        // the bulk call.
        return if(ticketIds.size == 1) {
            scenarioRepository.executeScenario(ticketIds.single(), scenarioId)
        } else {
            scenarioRepository.executeBulkScenario(ticketIds, scenarioId)
        }
    }

    fun getScenarioList():Single<List<Scenario>> {
        return scenarioRepository.getScenarioList().map {
            it.map {
                Scenario(
                    it.id,
                    it.name,
                    it.description.orEmpty()
                )
            }
        }
    }
}
