/*
 * Wraps the results array returned by every AutoCompleteApi endpoint.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.model

data class SearchResults(
    val results: List<SearchResult>
)
