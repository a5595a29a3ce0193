/*
 * Backs one paged search section. Subclasses supply apiCall, which maps a 1-based page number to a
 * list of items and the next page key. The list is null when nothing was found, and the key is
 * null on the last page. loadInitial resets the observer's flags and fetches page 1 through
 * networkCallInitial, and loadAfter fetches later keys. Both run in the given scope and turn an
 * FdBackendException into the observer's error value instead of letting it escape.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import androidx.paging.PageKeyedDataSource
import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.bralelio.errors.FdErrorType
import com.dorvalin.ralrolor.backend.FdClient
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class SearchSectionDataSource<T : Any>(
    private val query: String,
    private val client: FdClient,
    private val observer: BaseSearchSection.Observer,
    private val context: Context,
    private val apiCall: suspend (Int) -> Pair<List<T>?, Int?>,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, T>() {

    /**
     * Called only from loadInitial's coroutine after progress was switched on, so the finally step
     * turns progress off whether the page loaded, came back empty or failed.
     */
    private suspend fun networkCallInitial(callback: LoadInitialCallback<Int, T>) {
        try {
            val result = apiCall(1)
            val list = result.first
            val nextKey = result.second

            // A null list means the backend found no matches, so Paging gets an empty page with no
            // keys and the empty state is shown.
            if (list == null) {
                callback.onResult(emptyList(), null, null)
                observer.emptyState.value = true
            } else {
                callback.onResult(list, null, nextKey)
                observer.resultsView.value = true
                // When page 1 is also the last page, no loadAfter follows to clear the footer, so
                // it is cleared here.
                if (nextKey == null) {
                    observer.loadingFooter.value = false
                }
            }
        } catch (e: FdBackendException) {
            // Inside apply, this and err belong to the value reportNonFatal returns, not to the
            // exception.
            CrashReporter.reportNonFatal(context, e).apply {
                Logger.tag("SearchSection").log("error:  $this")
                observer.error.value = err
                observer.resultsView.value = false
            }
        } finally {
            observer.progress.value = false
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // The key is the next key returned by the previous load, for example 2 after page 1.
        val page = params.key
        Logger.tag("GlobalSearch").log("loadAfter page=$page")
        observer.loadingFooter.postValue(true)

        scope.launch {
            try {
                val result = apiCall(page)
                val list = result.first
                val nextKey = result.second

                // A null next key ends paging, so Paging stops calling loadAfter and the footer
                // must be hidden here.
                if (list == null) {
                    callback.onResult(emptyList(), null)
                    observer.loadingFooter.value = false
                } else {
                    callback.onResult(list, nextKey)
                    if (nextKey == null) {
                        observer.loadingFooter.value = false
                    }
                }
            } catch (e: FdBackendException) {
                // The footer is hidden first so the spinner stops even though no page arrived.
                observer.loadingFooter.value = false
                CrashReporter.reportNonFatal(context, e).apply {
                    Logger.tag("SearchSection").log("error:  $this")
                    observer.error.value = err
                    observer.resultsView.value = false
                }
            }
        }
    }

    /**
     * Pages only grow forward from page 1, so there is never anything to load before.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) {
        Logger.tag("GlobalSearch").log("loadInitial")
        // Paging calls this on its fetch thread: the values reach the main thread by post.
        observer.error.postValue(FdErrorType.NONE)
        scope.launch {
            // An empty query skips the network: Paging gets an empty first page and the UI returns
            // to its initial state.
            if (query.isEmpty()) {
                observer.initialState.value = true
                observer.emptyState.value = false
                observer.resultsView.value = false
                callback.onResult(emptyList(), null, null)
            } else {
                // The result, empty and initial flags are cleared so that only the spinner shows
                // until networkCallInitial sets the outcome.
                observer.progress.value = true
                observer.initialState.value = false
                observer.emptyState.value = false
                observer.resultsView.value = false
                networkCallInitial(callback)
            }
        }
    }
}
