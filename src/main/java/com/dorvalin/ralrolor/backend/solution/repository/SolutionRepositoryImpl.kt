/*
 * Retrofit-backed repository that unwraps API responses into plain article values.
 */
package com.dorvalin.ralrolor.backend.solution.repository

import com.dorvalin.ralrolor.backend.search.model.Article
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.solution.api.SolutionApi

import io.reactivex.Single

class SolutionRepositoryImpl(private val solutionApi: SolutionApi) : SolutionRepository {

    override fun getSolutionItem(solutionId: String, language: String): Single<Article> {
        // Only the response's data field is emitted, and failures from the API Single pass through
        // unchanged.
        return this.solutionApi.getSolutionItem(solutionId, language).map {
            it.data
        }
    }

    override fun getSolutionSearch(searchPayload: SearchPayload): Single<List<Article>> {
        // The search payload is forwarded unchanged, and only the articles list of the response is
        // kept.
        return this.solutionApi.searchSolution(searchPayload).map { it.articles }
    }
}
