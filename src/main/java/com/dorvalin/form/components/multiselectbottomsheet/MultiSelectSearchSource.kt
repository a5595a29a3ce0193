package com.dorvalin.form.components.multiselectbottomsheet

/**
 * MultiSelectSearchSource is an interface which can be implemented to provide search functionality
 *
 */
interface MultiSelectSearchSource {
    /**
     * This suspends; the query is passed as given, including empty.
     */
    suspend fun search(query: String): List<MultiSelectItem>
}
