/*
 * Shows ticket search results as a LiveData PagedList. TicketSearchDataSource receives the current
 * query, the client, the shared Observer flags, the context, the scope and the search use case,
 * and registers itself so the base class can invalidate it.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class TicketSearchSection(
    client: FdClient,
    context: Context,
    scope: CoroutineScope,
    searchUseCase: SearchUseCase
) :
    BaseSearchSection<Ticket>() {
    override val pagedList: LiveData<PagedList<Ticket>> =
        LivePagedListBuilder<Int, Ticket>(
            object : DataSource.Factory<Int, Ticket>() {
                // Paging calls this for the first load and after each invalidation, so the new
                // source uses the query set last.
                override fun create(): TicketSearchDataSource {
                    Logger.tag("GlobalSearch").log("dataSource create")
                    return TicketSearchDataSource(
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
                        // Registering the instance lets the next setQuery invalidate this source.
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
