/*
 * Shows customer search results as a LiveData PagedList whose data source is rebuilt for each
 * query. The factory gives CustomerSearchDataSource the current query, the section's flags through
 * Observer, and the enabled flag, scope and search use case.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class CustomerSearchSection(
    client: FdClient,
    context: Context,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val searchUseCase: SearchUseCase
) :
    BaseSearchSection<Customer>() {
    override val pagedList: LiveData<PagedList<Customer>> =
        LivePagedListBuilder<Int, Customer>(
            object : DataSource.Factory<Int, Customer>() {
                // Paging calls this again after every invalidation, so each new data source
                // captures the query that is current at that moment.
                override fun create(): CustomerSearchDataSource {
                    Logger.tag("GlobalSearch").log("dataSource create")
                    return CustomerSearchDataSource(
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
                        enabled,
                        scope,
                        searchUseCase
                    ).also {
                        // Registering the new instance makes the next setQuery invalidate it and
                        // not an older one.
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
