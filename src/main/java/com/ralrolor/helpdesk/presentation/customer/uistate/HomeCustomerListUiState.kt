/*
 * Adds a load-more footer state and a filter label to the shared customer list state.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import androidx.databinding.ObservableField
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter

class HomeCustomerListUiState: BaseCustomerListUiState() {
    val loadMoreState: ObservableField<FDLoadMoreAdapter.LoadMoreState> =
            ObservableField()
    val filterName: ObservableField<String> = ObservableField()

    /**
     * The footer starts as NONE, so no footer shows until a load begins.
     */
    init {
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE)
    }

    fun updateLoadMoreProgress(loading:Boolean) = if(loading){
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING)
    } else{
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE)
    }

    /**
     * Both update methods write the same field, so the last call wins: false here resets to NONE
     * even while a load is running.
     */
    fun updateAllTicketsLoaded(areAllItemsLoaded:Boolean) = if(areAllItemsLoaded){
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED)
    } else{
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE)
    }

    fun updateFilterName(filterName:String){
        this.filterName.set(filterName)
    }

}
