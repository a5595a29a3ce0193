/*
 * Supplies the solution-article search section, paging SearchUseCase.solutionSearch results in the
 * same list-and-next-key form the base class expects.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import kotlinx.coroutines.CoroutineScope

class SolutionSearchDataSource(
    query: String,
    client: FdClient,
    observer: BaseSearchSection.Observer,
    context: Context,
    scope: CoroutineScope,
    searchUseCase: SearchUseCase
) : SearchSectionDataSource<Article>(
    query,
    client,
    observer,
    context,
    {
        val response = searchUseCase.solutionSearch(query,it)
        /**
         * An empty response becomes (null, null), which the base class treats as no matches.
         */
        if (response.isEmpty) {
            Pair(null, null)

        } else {
            var nextKey: Int? = null
            // This flag decides whether another page follows: page 1 with the flag set yields key
            // 2, and otherwise the null key stops loading.
            if (response.hasNextSetOfTickets) {
                nextKey = it + 1
            }
            Pair(response.articles, nextKey)
        }
    },
    scope
) {

}
