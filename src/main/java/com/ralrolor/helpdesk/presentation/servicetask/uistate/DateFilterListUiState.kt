/*
 * Holds the observable list of date filter items that views bind to.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import androidx.databinding.ObservableArrayList

class DateFilterListUiState {
    val dateFilterItemUiStates = ObservableArrayList<DateFilterItemUiState>()

    fun update(itemUiStateList: List<DateFilterItemUiState>) {
        // Clear followed by addAll replaces the whole list, so observers get a removal and then an
        // insertion rather than a diff.
        dateFilterItemUiStates.clear()
        dateFilterItemUiStates.addAll(itemUiStateList)
    }
}
