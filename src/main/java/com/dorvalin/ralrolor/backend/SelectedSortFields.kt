/*
 * Holds an optional sort field and order, both null when unset.
 */
package com.dorvalin.ralrolor.backend

data class SelectedSortFields(
    val sortBy: String? = null,
    val orderBy: String? = null,
)
