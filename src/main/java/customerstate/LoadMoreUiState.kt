/*
 * Adds a load-more state to the customer list that starts at NONE. Both setters write this one
 * field, so the last call decides its value, and false from either setter returns it to NONE.
 */
package customerstate

import androidx.databinding.ObservableField
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState

class LoadMoreUiState : CustomerListUiState() {
    val loadMoreState = ObservableField<LoadMoreState>()
    init {
        loadMoreState.set(LoadMoreState.NONE)
    }

    fun setAllItemsLoaded(allItemsLoaded: Boolean) {
        if (allItemsLoaded) {
            loadMoreState.set(LoadMoreState.ALL_ITEMS_LOADED)
        } else {
            loadMoreState.set(LoadMoreState.NONE)
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            loadMoreState.set(LoadMoreState.LOADING)
        } else {
            loadMoreState.set(LoadMoreState.NONE)
        }
    }
}
