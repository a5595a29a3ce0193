/*
 * Maps the loaded and loading booleans onto one observable load-more state for a ticket list. Both
 * setters write the same field, so the last call wins, and a null argument is only logged.
 */
package customerstate

import androidx.databinding.ObservableField
import app.settings.TicketListState
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter
import logging.Logger

class HomeCustomerTicketsListUiState: TicketListState() {

    val loadMoreState = ObservableField<FDLoadMoreAdapter.LoadMoreState>()

    fun updateLoadedState(loaded: Boolean?) {
        if (loaded == null) {
            Logger.tag(TAG).log("Unable to set loaded state. Null pointer")
        } else {
            if (loaded) {
                loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED)
            } else {
                loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE)
            }
        }
    }

    fun updateLoadingState(loading: Boolean?) {
        if (loading == null) {
            Logger.tag(TAG).log("Unable to set loading state. Null pointer")
        } else {
            if (loading) {
                loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING)
            } else {
                // False resets the state to NONE even after everything has loaded, so
                // updateLoadedState(true) followed by updateLoadingState(false) ends at NONE.
                loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE)
            }
        }
    }

    companion object {
        private const val TAG = "HomeCustomerTicketsListUiState"
    }

}
