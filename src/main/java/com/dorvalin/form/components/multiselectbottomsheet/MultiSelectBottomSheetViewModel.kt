/*
 * Backs a multi-select bottom sheet with state it publishes as LiveData. load fills the lists,
 * either from a provider or from the preselected items alone, and then opens the sheet. search
 * narrows or reorders the lists, updateSelection records each tap, and sheetAction shows the sheet
 * or hides it and clears it. allItems is a copied baseline for change detection, loadedItems is
 * the working list whose selected flags change, and filteredItems holds the current search result.
 * Every update goes through postValue, so observers see it asynchronously. coroutineScope and
 * sheetState are lateinit and must be set before load or sheetAction runs.
 */
package com.dorvalin.form.components.multiselectbottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiSelectBottomSheetViewModel : ViewModel() {
    /**
     * Published list for the sheet; depending on the last call it holds loadedItems, filteredItems
     * or the list handed to updateSelection.
     */
    private val mutableItems = MutableLiveData<List<MultiSelectItem>>()
    val items: LiveData<List<MultiSelectItem>> = mutableItems

    private val mutableItemEvent = MutableLiveData<TopBarContent>()
    val itemEvent: LiveData<TopBarContent> = mutableItemEvent

    private val mutableLoading = MutableLiveData<Boolean>()

    private val mutableListState = MutableLiveData<SearchState>()
    val listState: LiveData<SearchState> = mutableListState

    /**
     * True when any loaded item is absent from the baseline or its selected flag differs from the
     * baseline's.
     */
    private val mutableHasChanges = MutableLiveData<Boolean>()
    val hasChanges: LiveData<Boolean> = mutableHasChanges

    private val mutableExpanded = MutableLiveData<Boolean>(true)
    val expanded: LiveData<Boolean> = mutableExpanded

    /**
     * Last non-empty term searched while a source was set; search reuses it when performNew is
     * true.
     */
    private var searchQuery = ""

    /**
     * Per-item copies taken at load time, so later selected changes on loadedItems leave this
     * baseline untouched.
     */
    private var allItems: List<MultiSelectItem> = listOf()
    private var loadedItems: MutableList<MultiSelectItem> = mutableListOf()

    /**
     * An empty list means no search result is active; updateSelection and updateListState branch
     * on that.
     */
    private var filteredItems: List<MultiSelectItem> = mutableListOf()

    fun load(
        provider: MultiSelectItemsProvider?,
        searchSource: MultiSelectSearchSource?,
        selectedItems: SelectedItems,
        doneAction: (List<MultiSelectItem>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                mutableLoading.postValue(true)
                if(provider == null) {
                    // Without a provider the list is built from the preselected items only
                    if(selectedItems.values.isEmpty()) {
                        // Without a provider, an empty preselection leaves nothing to show, so the
                        // state is Error.
                        mutableListState.postValue(SearchState.Error)
                    } else {
                        mutableListState.postValue(SearchState.Success)
                    }
                    val loadedItems = selectedItems.toMultiSelectItems().mergeSelectedItems(selectedItems).toMutableList()
                    // loadedItems gets its own mutable list, while allItems gets fresh item
                    // instances, keeping the two independent.
                    this@MultiSelectBottomSheetViewModel.loadedItems = loadedItems.toMutableList()
                    this@MultiSelectBottomSheetViewModel.allItems = loadedItems.map {
                        it.copy()
                    }
                    mutableItems.postValue(this@MultiSelectBottomSheetViewModel.loadedItems)
                    this@MultiSelectBottomSheetViewModel.selection = selectedItems
                    this@MultiSelectBottomSheetViewModel.source = searchSource
                    // Multi-select is on only with more than one preselected value; one value
                    // gives false.
                    this@MultiSelectBottomSheetViewModel.mutableMultiSelect.postValue(selectedItems.values.size > 1)
                    // The sheet starts expanded only when a search source exists.
                    this@MultiSelectBottomSheetViewModel.mutableExpanded.postValue(searchSource != null)
                } else {
                    mutableListState.postValue(SearchState.Loading)
                    val items = provider.fetchItems()
                    val loadedItems = items.mergeSelectedItems(selectedItems)
                    this@MultiSelectBottomSheetViewModel.loadedItems = loadedItems.toMutableList()
                    this@MultiSelectBottomSheetViewModel.allItems = loadedItems.map {
                        it.copy()
                    }
                    mutableItems.postValue(loadedItems)
                    this@MultiSelectBottomSheetViewModel.mutableMultiSelect.postValue(loadedItems.size > 1)
                    // Expanded only for more than 10 items: 11 gives true, 10 gives false.
                    mutableExpanded.postValue(loadedItems.size > 10)
                    mutableListState.postValue(SearchState.Success)
                    this@MultiSelectBottomSheetViewModel.selection = selectedItems
                    this@MultiSelectBottomSheetViewModel.source = searchSource
                }

                // Stored for the sheet's Done action; it is assigned only when loading does not
                // throw.
                this@MultiSelectBottomSheetViewModel.submitAction = doneAction
                // sheetAction(true) also resets hasChanges to false before showing the sheet.
                this@MultiSelectBottomSheetViewModel.sheetAction(true)

            } catch(e: Exception) {
                // A failed load falls back to Idle, and the finally block still opens the sheet.
                mutableListState.postValue(SearchState.Idle)
            } finally {
                mutableLoading.postValue(false)
                this@MultiSelectBottomSheetViewModel.sheetAction(true)
            }
        }
    }

    /** Reports a tap on the sheet's Done action to the app's analytics listener. */
    fun trackDoneClick() {
        Analytics.track("multi_select_done")
    }

    /**
     * Moves the selected entries of the shown list, which may be a search result, into
     * loadedItems. For example, shown [C✓, A, B✓] gives currentItems [C, B]. Those are removed
     * from loadedItems by value and re-added, and the result is [B, C, A].
     */
    fun reorderSelectedItems() {
        val currentItems = mutableItems.value?.filter { it.selected } ?: listOf()
        currentItems.forEach { item ->
            loadedItems.find { item.value == it.value }?.let {
                loadedItems.remove(it)
            }
        }

        val selectedItems = loadedItems.filter { it.selected }
        val unselectedItems = loadedItems.filter { it.selected.not() }

        // Selected items come first, sorted by label, followed by the unselected ones
        loadedItems = ((currentItems + selectedItems).sortedWith(ItemNameComparator()) +
                unselectedItems.sortedWith(ItemNameComparatorAlt()))
            .toMutableList()

        // Clearing the search result marks that the full list is shown again.
        filteredItems = mutableListOf()
        mutableItems.postValue(loadedItems)
    }

    /**
     * True for an item that is not in the load-time baseline and is now unselected, i.e. one
     * picked from a search and then dropped.
     */
    private fun isNewlyDeselected(item: MultiSelectItem) =
        allItems.find { it.value == item.value } == null && item.selected.not()

    private fun updateHasChanges() {
        // For example, with A selected at load, deselecting A posts true; selecting it again posts
        // false.
        mutableHasChanges.postValue(loadedItems.any { listItem ->
            val rowItem = allItems.find { it.value == listItem.value }
            rowItem == null || listItem.selected != rowItem.selected
        })
    }

    private fun updateListState(searchTerm: String) {
        val shownItems = if (searchTerm.isEmpty()) loadedItems else filteredItems
        // Error only when a source exists, no term is entered and nothing is shown; any other
        // empty list is Empty.
        mutableListState.postValue(if(source != null && shownItems.isEmpty() && searchTerm.isEmpty()) {
            SearchState.Error
        } else if (shownItems.isEmpty()) {
            SearchState.Empty
        } else {
            SearchState.Success
        })
        // Turned off after every state update; search turns it back on when the term is empty.
        mutableMultiSelect.postValue(false)
    }

    private var source: MultiSelectSearchSource? = null
    /**
     * Source results take the selected flag of the matching loadedItems entry, so earlier picks
     * persist. Without source results, loadedItems is filtered by label, case-insensitively: "ap"
     * matches "Apple" and "Grape".
     */
    private fun filterByQuery(searchTerm: String, items: List<MultiSelectItem>?) {
        if(items != null) {
            filteredItems = items.toMutableList()
            loadedItems.forEach { item ->
                val found = filteredItems.find { it.value == item.value }
                if(found != null) {
                    val index = filteredItems.indexOf(found)
                    filteredItems[index].selected = item.selected
                }
            }
            mutableItems.postValue(filteredItems)
        } else {
            filteredItems = loadedItems.filter {
                it.label.contains(searchTerm, ignoreCase = true)
            }.toMutableList()
            mutableItems.postValue(filteredItems)
        }
    }

    /**
     * An empty term restores the full, reordered list. A non-empty term queries the source, or
     * filters locally when there is none. performNew resends the remembered searchQuery instead of
     * searchTerm.
     */
    fun search(searchTerm: String = "", performNew: Boolean = false) {
        viewModelScope.launch {
            try {
                if (searchTerm.isEmpty()) {
                    reorderSelectedItems()
                } else {
                    val newItems = source?.let {
                        (it.search(if(performNew) searchQuery else searchTerm)).mergeSelectedItems(selection)
                    }
                    filterByQuery(searchTerm, newItems)
                }

                updateListState(searchTerm)

            } catch(e: Exception) {
                mutableListState.postValue(SearchState.Idle)
            } finally {
                // The term is remembered only when a source produced the results.
                if(searchTerm.isNotEmpty() && source != null) {
                    searchQuery = searchTerm
                }
                if(searchTerm.isEmpty()) {
                    mutableMultiSelect.postValue(true)
                }
            }
        }
    }

    fun postItemEvent(value: TopBarContent) {
        mutableItemEvent.postValue(value)
    }

    private val mutableMultiSelect = MutableLiveData<Boolean>(true)
    val multiSelect: LiveData<Boolean> = mutableMultiSelect

    /**
     * values is the shown list with the tap applied; the new flag is copied into loadedItems by
     * matching value.
     */
    fun updateSelection(values: List<MultiSelectItem>, listItem: MultiSelectItem) {
        mutableItems.postValue(values)

        val loadedItem = loadedItems.find { listItem.value == it.value }
        loadedItem?.let { it.selected = listItem.selected }

        // An item picked from a search and then unpicked is dropped from both loadedItems and the
        // shown list.
        if(isNewlyDeselected(listItem)) {
            loadedItems.remove(listItem)
            val items = values.toMutableList()
            items.removeAt(items.indexOf(listItem))
            if (items.size == 0) {
                mutableListState.postValue(SearchState.Error)
            }

            // The reduced list is republished only when no search result is active.
            if(filteredItems.size == 0) {
                mutableItems.postValue(items)
                mutableMultiSelect.postValue(items.size > 0)
            }

        }

        // A search-result item not yet in loadedItems is added to it, and changes are judged by
        // list equality against the result.
        if(filteredItems.size > 0 && loadedItem == null) {
            mutableHasChanges.postValue(filteredItems != values)
            loadedItems.add(listItem)
        } else {
            updateHasChanges()
        }
    }

    private var selection: SelectedItems = SelectedItems()
    lateinit var submitAction: (List<MultiSelectItem>) -> Unit

    lateinit var coroutineScope: CoroutineScope
    @OptIn(ExperimentalMaterialApi::class)
    lateinit var sheetState: ModalBottomSheetState

    @OptIn(ExperimentalComposeUiApi::class)
    var keyboardController: SoftwareKeyboardController? = null

    @OptIn(ExperimentalMaterialApi::class)
    fun sheetAction(show: Boolean) {
        // Showing resets hasChanges. Hiding first dismisses the keyboard, waits for the sheet to
        // hide, and then clears the lists, the query, the source and the selection.
        coroutineScope.launch {
            if (show) {
                mutableHasChanges.postValue(false)
                if(mutableExpanded.value == true) sheetState.show()
                else sheetState.show()
            } else {
                keyboardController?.hide()
                sheetState.hide()

                // Reset the state once the sheet is hidden
                loadedItems = mutableListOf()
                searchQuery = ""
                source = null
                mutableExpanded.postValue(false)
                selection = SelectedItems()
                mutableHasChanges.postValue(false)
                filteredItems = mutableListOf()
                allItems = listOf()
            }
        }
    }

    /**
     * compareValues orders items by their labels' natural ordering, with null labels first.
     */
    class ItemNameComparator: Comparator<MultiSelectItem> {
        override fun compare(o1: MultiSelectItem, o2: MultiSelectItem): Int {
            return compareValues(o1.label, o2.label)
        }
    }

    class ItemNameComparatorAlt: Comparator<MultiSelectItem> {
        override fun compare(o1: MultiSelectItem, o2: MultiSelectItem): Int {
            return compareValues(o1.label, o2.label)
        }
    }
}
