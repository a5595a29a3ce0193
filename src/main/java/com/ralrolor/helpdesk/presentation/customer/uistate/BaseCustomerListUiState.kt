/*
 * Holds the observable customer rows for data binding; update swaps the whole contents by
 * clearing, then adding the given states.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import androidx.databinding.ObservableArrayList
import customerstate.CustomerListItemUiState

open class BaseCustomerListUiState {
    val items = ObservableArrayList<CustomerListItemUiState>()
    fun update(states:List<CustomerListItemUiState>){
        items.clear()
        items.addAll(states)
    }
}
