/*
 * Data-access contract that gives callers search-model Article values rather than raw response
 * wrappers.
 */
package com.dorvalin.ralrolor.backend.solution.repository

import com.dorvalin.ralrolor.backend.search.model.Article
import com.dorvalin.ralrolor.backend.search.model.SearchPayload

import io.reactivex.Single

interface SolutionRepository {

    fun getSolutionSearch(searchPayload: SearchPayload):Single<List<Article>>

    fun getSolutionItem(solutionId : String, language: String):Single<Article>


}
