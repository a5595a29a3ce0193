/*
 * Tracks the load-more footer state for a customer's ticket list, on top of the shared ticket list
 * state. Both update methods write one field, so the later call decides the footer, and false from
 * either resets it to NONE.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import android.util.Log
import androidx.databinding.ObservableField
import com.ralrolor.helpdesk.presentation.ticket.uistate.BaseTicketListUiState
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState.LOADING
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState.NONE

class HomeCustomerTicketsListUiState: BaseTicketListUiState() {
    companion object {
        private const val TAG = "HomeCustomerTicketsListUiState"
    }

    /**
     * No initial value is set, so the field holds null until one of the update methods runs.
     */
    val loadMoreState: ObservableField<FDLoadMoreAdapter.LoadMoreState> =
            ObservableField()


    fun updateLoadMoreProgress(loading: Boolean?) {
        // A null flag logs an error and keeps the current state instead of resetting it.
        if(loading != null){
            if (loading) {
                loadMoreState.set(LOADING)
            } else {
                loadMoreState.set(NONE)
            }
        } else{
            Log.e(TAG, "Unable to set loading state. Null pointer")
        }
    }

    fun updateAllTicketsLoaded(areAllItemsLoaded: Boolean?) {
        if(areAllItemsLoaded != null){
            if (areAllItemsLoaded) {
                loadMoreState.set(ALL_ITEMS_LOADED)
            } else {
                loadMoreState.set(NONE)
            }
        }else{
            Log.e(TAG, "Unable to set loaded state. Null pointer")
        }
    }

}
