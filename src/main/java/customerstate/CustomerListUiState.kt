/*
 * Keeps an observable list of row states, and setItems replaces the whole content by clearing it
 * and then adding the new states.
 */
package customerstate

import androidx.databinding.ObservableArrayList

open class CustomerListUiState {
    val items = ObservableArrayList<CustomerListItemUiState>()
    fun setItems(states: List<CustomerListItemUiState>) {
        this.items.clear()
        this.items.addAll(states)
    }
}
