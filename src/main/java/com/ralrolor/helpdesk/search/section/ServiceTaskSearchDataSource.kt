/*
 * Supplies the task search section, turning each page of client.searchTasks results into the
 * list-and-next-key pair that the base data source pages through.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.common.utils.unbox
import kotlinx.coroutines.CoroutineScope

class ServiceTaskSearchDataSource(
    query: String,
    client: FdClient,
    observer: BaseSearchSection.Observer,
    context: Context,
    scope: CoroutineScope
): SearchSectionDataSource<ServiceTask>(
    query,
    client,
    observer,
    context,
    {
        val response = client.searchTasks(query, it)
        /**
         * An empty response maps to (null, null), which the base class shows as no results.
         */
        if (response.isEmpty.unbox()) {
            Pair(null, null)
        } else {
            var nextKey: Int? = null
            // Page numbers advance by one: page 2 with more tasks available yields next key 3, and
            // otherwise null ends paging.
            if (response.hasNextSetOfServiceTasks.unbox()) {
                nextKey = it + 1
            }
            Pair(response.serviceTaskList, nextKey)
        }
    },
    scope
) {
}
