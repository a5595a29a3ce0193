/*
 * Keeps the state shared by one paged search section: the current query, the newest data source
 * and six LiveData flags. Subclasses build a data source from the protected query and register it
 * with setDataSource, so that setQuery can invalidate it later.
 */
package com.ralrolor.helpdesk.search.section

import androidx.lifecycle.MutableLiveData
import com.bralelio.errors.FdErrorType

abstract class BaseSearchSection<T : Any> : SearchSection<T> {
    /**
     * Starts empty. Subclasses read it when they create a data source, so a new value takes effect
     * only from the next data source.
     */
    private var currentQuery: String = ""
    protected val query: String
        get() = currentQuery
    /**
     * Stays null until the first data source is created; until then setQuery stores the query and
     * invalidates nothing.
     */
    private var dataSource: SearchSectionDataSource<T>? = null

    // Invalidating the current data source makes the paged list reload with the new query.
    override fun setQuery(newQuery: String) {
        // Must be stored before invalidating, because the replacement data source reads query when
        // it is built.
        this.currentQuery = newQuery
        this.dataSource?.invalidate()
    }

    protected fun setDataSource(dataSource: SearchSectionDataSource<T>) {
        this.dataSource = dataSource
    }

    private val _initialState = MutableLiveData<Boolean>()
    override val initialState: MutableLiveData<Boolean>
        get() = _initialState

    private val _emptyState = MutableLiveData<Boolean>()
    override val emptyState: MutableLiveData<Boolean>
        get() = _emptyState

    private val _resultsView = MutableLiveData<Boolean>()
    override val resultsView: MutableLiveData<Boolean> get() = _resultsView

    private val _loadingFooter = MutableLiveData<Boolean>()
    override val loadingFooter: MutableLiveData<Boolean> get() = _loadingFooter

    private val _error = MutableLiveData<FdErrorType>()
    override val error: MutableLiveData<FdErrorType> get() = _error

    private val _progress = MutableLiveData<Boolean>()
    override val progress: MutableLiveData<Boolean> get() = _progress

    /**
     * Carries the section's own LiveData instances, so every data source gets the same objects and
     * observers stay attached across queries.
     */
    data class Observer(
        val progress: MutableLiveData<Boolean>,
        val initialState: MutableLiveData<Boolean>,
        val emptyState: MutableLiveData<Boolean>,
        val resultsView: MutableLiveData<Boolean>,
        val loadingFooter: MutableLiveData<Boolean>,
        val error: MutableLiveData<FdErrorType>,
    )
}
