/*
 * Shows service task search results as a LiveData PagedList that is rebuilt whenever setQuery
 * invalidates the current data source. Each ServiceTaskSearchDataSource takes the query, client,
 * context, scope and the section's shared flags.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTask
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class ServiceTaskSearchSection(
    client: FdClient,
    context: Context,
    scope: CoroutineScope
) :
    BaseSearchSection<ServiceTask>() {
    override val pagedList: LiveData<PagedList<ServiceTask>> =
        LivePagedListBuilder<Int, ServiceTask>(
            object : DataSource.Factory<Int, ServiceTask>() {
                // This runs once for the first load and again after each invalidation, reading
                // query at that point.
                override fun create(): ServiceTaskSearchDataSource {
                    Logger.tag("GlobalSearch").log("dataSource create")
                    return ServiceTaskSearchDataSource(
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
                        scope
                    ).also {
                        // Stored so that the base class can invalidate this instance on the next
                        // query change.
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
