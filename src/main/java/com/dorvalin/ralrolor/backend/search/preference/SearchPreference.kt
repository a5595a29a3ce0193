/*
 * Contract for saving and reading the single stored search sort option.
 */
package com.dorvalin.ralrolor.backend.search.preference

interface SearchPreference {
    fun saveSortOption(option: String)
    fun getSortOption(): String
}
