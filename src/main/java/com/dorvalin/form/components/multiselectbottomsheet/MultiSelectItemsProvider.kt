package com.dorvalin.form.components.multiselectbottomsheet

/**
 * MultiSelectItemsProvider is an interface which can be implemented to provide items
 * for the multi select bottom sheet.
 */
interface MultiSelectItemsProvider {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun fetchItems(): List<MultiSelectItem>
}
