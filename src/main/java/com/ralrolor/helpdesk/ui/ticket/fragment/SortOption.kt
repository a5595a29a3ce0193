package com.ralrolor.helpdesk.ui.ticket.fragment

import com.dorvalin.ralrolor.backend.SelectedSortFields

/**
 * A sort choice applied to the current SelectedSortFields. Each subclass replaces exactly one
 * field, so a field pick and an order pick combine rather than overwrite each other.
 */
sealed class SortOption(val displayValue: String, val item: String) {

    // Replaces the sort field, keeping the sort order.
    class SortFieldOption(displayValue: String, item: String) : SortOption(displayValue, item) {
        override fun applyTo(original: SelectedSortFields): SelectedSortFields =
            original.copy(sortBy = item)
    }

    // Replaces the sort order, keeping the sort field.
    class SortOrderOption(displayValue: String, item: String) : SortOption(displayValue, item) {
        override fun applyTo(original: SelectedSortFields): SelectedSortFields =
            original.copy(orderBy = item)
    }

    abstract fun applyTo(original: SelectedSortFields): SelectedSortFields
}
