/*
 * Shows article search results as a LiveData PagedList. The factory builds a
 * SolutionSearchDataSource from the current query, the section's Observer flags, the scope and the
 * search use case, and registers each new instance with the base class.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class SolutionSearchSection(
    client: FdClient,
    context: Context,
    scope: CoroutineScope,
    searchUseCase: SearchUseCase
) :
    BaseSearchSection<Article>() {
    override val pagedList: LiveData<PagedList<Article>> =
        LivePagedListBuilder<Int, Article>(
            object : DataSource.Factory<Int, Article>() {
                // Called again after every invalidation, so each instance captures the query that
                // was set last.
                override fun create(): SolutionSearchDataSource {
                    Logger.tag("GlobalSearch").log("dataSource create")
                    return SolutionSearchDataSource(
                        query,
                        client,
                        Observer(
                            progress,
                            initialState,
                            emptyState,
                            resultsView,
                            loadingFooter,
                            error
                        ),
                        context,
                        scope,
                        searchUseCase
                    ).also {
                        // Without this registration, setQuery would have nothing to invalidate,
                        // and the list would keep the old results.
                        setDataSource(it)
                    }
                }
            },
            PagedList.Config.Builder()
                .setPageSize(1)
                .setEnablePlaceholders(false)
                .build()
        ).build()
}
