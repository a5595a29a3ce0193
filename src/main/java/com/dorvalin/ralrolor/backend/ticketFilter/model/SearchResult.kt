/*
 * One autocomplete result, pairing an id with a string value.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.model

data class SearchResult(
    val id: String,
    val value: String
)
