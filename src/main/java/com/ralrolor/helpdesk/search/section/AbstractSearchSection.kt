/*
 * Base for search sections that holds the current query and the LiveData flags that pick which
 * view state is shown. Setting a query invalidates the attached data source so that it reloads
 * with the new text.
 */
package com.ralrolor.helpdesk.search.section

import androidx.lifecycle.MutableLiveData

import com.bralelio.errors.FdErrorType

abstract class AbstractSearchSection<T : Any> : SearchSection<T> {
    /**
     * Stays null until a subclass assigns it, and until then setQuery only stores the text.
     */
    protected var dataSource: SearchSectionDataSource<T>? = null
    override val progress = MutableLiveData<Boolean>()
    override val initialState = MutableLiveData<Boolean>()
    override val emptyState = MutableLiveData<Boolean>()
    override val resultsView = MutableLiveData<Boolean>()
    override val loadingFooter = MutableLiveData<Boolean>()
    override val error = MutableLiveData<FdErrorType>()
    /**
     * Starts empty, and its private setter means only setQuery can change it, which always
     * triggers the invalidation.
     */
    protected var query: String = ""
        private set
    override fun setQuery(newQuery: String) {
        query = newQuery
        dataSource?.invalidate()
    }

    data class Observer(
            val progress: MutableLiveData<Boolean>,
            val initialState: MutableLiveData<Boolean>,
            val emptyState: MutableLiveData<Boolean>,
            val resultsView: MutableLiveData<Boolean>,
            val loadingFooter: MutableLiveData<Boolean>,
            val error: MutableLiveData<FdErrorType>
    )
}
