/*
 * Contract for one paged search section: setQuery changes the search, and read-only LiveData
 * exposes the results, the view-state flags and errors.
 */
package com.ralrolor.helpdesk.search.section

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.bralelio.errors.FdErrorType

interface SearchSection<T : Any> {
    fun setQuery(newQuery: String)

    val pagedList: LiveData<PagedList<T>>

    val initialState: LiveData<Boolean>
    val progress: LiveData<Boolean>
    val emptyState: LiveData<Boolean>
    val resultsView: LiveData<Boolean>
    val loadingFooter: LiveData<Boolean>
    val error: LiveData<FdErrorType>
}
