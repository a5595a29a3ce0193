/*
 * Loads filter views grouped by ViewType through the subclass's suspend fetchFilterViews and
 * flattens them into ComposerItem rows, with one header per non-empty category, for the viewItems
 * LiveData. The fetched map is cached in filterViewsByType, and searches filter that cache instead
 * of fetching again. Text passed to search goes through a PublishSubject pipeline that is
 * subscribed only after a load finishes, so earlier text is never seen. When an item changes, the
 * search term is cleared, a ClearSelectionEvent is posted and the item's details are fetched; only
 * after that fetch succeeds are the views reloaded and the subclass told of the selection.
 */
package com.ralrolor.helpdesk.presentation.common

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.common.utils.unbox
import app.ticket.state.ClearSelectionEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import app.settings.ComposerItem
import kotlinx.coroutines.launch
import logging.Logger
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Common logic for displaying views (filters) items.
 */
abstract class AbstractViewsViewModel(
    private val context: Context,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider
) :
    DisposableViewModel(), ComposerItem.ComposerItemListener, LifecycleObserver {

    /**
     * Carries raw search text. A PublishSubject does not replay, so values sent before
     * subscribeToSearch runs are dropped.
     */
    private val searchSubject = PublishSubject.create<String>()
    val searchTerm: LiveData<String>
        get() = _searchTerm
    /**
     * Holds the last successful fetch. A failed fetch leaves it unchanged, and searchOrShowAll and
     * searchViews read it as the source for every search.
     */
    private var filterViewsByType: Map<ViewType, List<TicketFilterView>> = emptyMap()
    private val _searchTerm = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()
    private val _viewItems = MutableLiveData<List<ComposerItem>>()

    val loading: LiveData<Boolean>
        get() = _loading
    val viewItems: LiveData<List<ComposerItem>>
        get() = _viewItems

    /**
     * Loads the views for this object.
     */
    private fun loadViews() {
        // The flag is set before the coroutine starts. The finally block clears it whether the
        // fetch succeeds or throws FdBackendException.
        _loading.value = true
        viewModelScope.launch {
            try {
                // Only FdBackendException is caught. On that error the cache and the shown items
                // keep their previous values, and the finally block still ends loading and
                // subscribes to search.
                filterViewsByType = fetchFilterViews()
                _viewItems.value = buildViewItems(filterViewsByType)
            } catch (err: FdBackendException) {
                Logger.e(err.message)
            } finally {
                _loading.value = false
                subscribeToSearch()
            }
        }

    }

    /**
     * Subscribes to the search stream.
     */
    private fun subscribeToSearch() {
        // Trimming, searching and item building run on the io scheduler, and the loading flag and
        // results are set on the ui scheduler. An error reaches onSearchError, which only clears
        // the loading flag.
        disposables += searchSubject.filter { true }
            .observeOn(schedulerProvider.ui())
            .doOnNext { this.showLoading() }
            .observeOn(schedulerProvider.io())
            .map { this.trimSearchTerm(it) }
            .flatMapSingle { this.searchOrShowAll(it) }
            .flatMapSingle { this.buildFilteredItems(it) }
            .observeOn(schedulerProvider.ui())
            .subscribe({ this.onSearchSuccess(it) }, { this.onSearchError(it) })
    }

    private fun onSearchError(error: Throwable) {
        _loading.value = false
    }

    private fun onSearchSuccess(items: List<ComposerItem>) {
        _loading.value = false
        _viewItems.value = items
    }

    private fun buildFilteredItems(categoryFiltersMap: Map<ViewType, List<TicketFilterView>>): Single<List<ComposerItem>> {
        return buildViewItemsSingle(categoryFiltersMap)
    }

    /**
     * A term that is empty after trimming, such as "   ", returns the whole cached map unchanged.
     */
    private fun searchOrShowAll(searchTerm: String): Single<Map<ViewType, List<TicketFilterView>>> {
        return if (TextUtils.isEmpty(searchTerm)) Single.just(
            filterViewsByType
        ) else searchViews(searchTerm)
    }

    private fun trimSearchTerm(searchTerm: String): String {
        return searchTerm.trim()
    }

    private fun showLoading() {
        _loading.value = true
    }

    /**
     * Filters the view details list with the given search term.
     *
     * @param searchTerm The case-insensitive search term.
     * @return [Single] open the processed filter list.
     */
    private fun searchViews(searchTerm: String): Single<Map<ViewType, List<TicketFilterView>>> {

        // Matching is a case-insensitive substring test, so "Open" becomes "open" and matches a
        // view named "My open tickets".
        val term = searchTerm.lowercase(Locale.getDefault())

        return Single.fromCallable {
            val map = mutableMapOf<ViewType, List<TicketFilterView>>()
            val keys = this.filterViewsByType.keys
            // Every category key is kept, even when none of its views match. buildViewItems then
            // skips the empty list, so that category gets no header.
            keys.forEach { itKey ->
                val newList = mutableListOf<TicketFilterView>()
                this.filterViewsByType[itKey]?.forEach {
                    // Views whose name is null or empty never match, because isEmpty is checked
                    // before the non-null assertion.
                    if (!TextUtils.isEmpty(it.name) && it.name!!.lowercase(Locale.getDefault())
                            .contains(term)
                    ) {
                        newList.add(it)
                    }
                }
                map[itKey] = newList
            }
            return@fromCallable map
        }
    }

    /**
     * Builds a list of [ComposerItem] from the given map of views.
     */
    private fun buildViewItems(viewsMap: Map<ViewType, List<TicketFilterView>>): List<ComposerItem> {
        // Example: MY_VIEWS is empty and SHARED holds v1 and v2. The result is [SHARED header with
        // the fourth argument true, v1, v2]. Categories follow the map's key order.
        val viewItemList = mutableListOf<ComposerItem>()
        // Stays true until the first non-empty category has emitted its header, so only that
        // header gets true in the fourth argument. View rows always pass false there.
        var firstCategory = true
        viewsMap.keys.forEach { viewType ->
            val views = viewsMap[viewType]
            views?.let {
                if (it.isNotEmpty()) {
                    viewItemList.add(
                        ComposerItem(
                            "id:header",
                            headerTitle(viewType),
                            false,
                            firstCategory,
                            0
                        )
                    )

                    it.forEach { view ->
                        val (id, name, isDefault, order) = view
                        viewItemList.add(
                            ComposerItem(
                                id,
                                name,
                                isDefault.unbox(),
                                false,
                                order.unbox()
                            )
                        )
                    }
                    firstCategory = false
                }
            }
        }
        return viewItemList
    }

    private fun buildViewItemsSingle(viewsMap: Map<ViewType, List<TicketFilterView>>): Single<List<ComposerItem>> {
        return Single.fromCallable {
            buildViewItems(viewsMap)
        }
    }

    /**
     * The header title for the category.
     *
     * @return The header from the given String resource. Empty otherwise.
     */
    private fun headerTitle(viewType: ViewType): String {
        // Any other ViewType gets an empty title but still gets a header row if it has views.
        return when (viewType) {
            ViewType.MY_VIEWS -> context.getString(R.string.filter_header_my_views)
            ViewType.SHARED -> context.getString(R.string.filter_header_shared_views)
            ViewType.DEFAULT -> context.getString(R.string.filter_header_default_views)
            else -> ""
        }
    }

    /**
     * Responds to the view item changes.
     */
    override fun onItemChanged(viewItemUiState: ComposerItem) {
        // Reset the search term.
        _searchTerm.value = ""

        // Posted at once, before the details fetch. The _searchTerm reset above updates only the
        // LiveData and sends nothing into searchSubject.
        eventBus.post(ClearSelectionEvent())


        // Fetches the details of the changed view item
        disposables += fetchViewDetails(viewItemUiState.id).observeOn(schedulerProvider.mainThread())
            .subscribe({ onViewDetailsFetched(viewItemUiState) }, { logError(it) })
    }

    /**
     * Runs only after fetchViewDetails completes; on failure logError just logs. The reload starts
     * first, then the subclass is notified. The header id or an editable item counts as editable.
     */
    private fun onViewDetailsFetched(viewItem: ComposerItem) {
        // Reloads the views after the item is changed.
        loadViews()
        onViewItemSelected(
            viewItem.id,
            viewItem.label,
            "id:header" == viewItem.id || viewItem.isEditable
        )
    }

    private fun logError(error: Throwable) {
        Logger.e(error.message)
    }

    /**
     * Gives subclasses the same loading path, including a fresh search subscription when it ends.
     */
    protected fun reload() {
        loadViews()
    }

    /**
     * Alerts when the view is selected.
     */
    abstract fun onViewItemSelected(viewItemId: String, viewItemLabel: String, isEditable: Boolean)

    /**
     * fetches the details of the selected filter view item.
     *
     * @param viewId The view ID.
     */
    abstract fun fetchViewDetails(viewId: String): Completable

    /**
     * Fetches the views.
     *
     * @return The [Map] containing the lists of the [TicketFilterView].
     */
    @Throws(FdBackendException::class)
    abstract suspend fun fetchFilterViews(): Map<ViewType, List<TicketFilterView>>

    /**
     * Starts the async search process.
     */
    fun search(searchText: String) {
        // Has no effect on the shown items until a load has finished and subscribed the pipeline.
        searchSubject.onNext(searchText)
    }
}
