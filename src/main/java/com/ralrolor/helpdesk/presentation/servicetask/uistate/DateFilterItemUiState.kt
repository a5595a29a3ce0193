/*
 * Pairs one date filter option with an observable highlight flag, and declares the callback that
 * reports this item's selection.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import androidx.databinding.ObservableBoolean

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption

class DateFilterItemUiState(
    val dateFilterOption: ServiceTaskDateFilterOption,
) {

    val isHighlighted = ObservableBoolean()

    interface DateFilterSelectionHandler {
        fun onDateFilterSelected(dateFilter: DateFilterItemUiState)
    }
}
