/*
 * Answers company, contact and tag autocomplete lookups by passing each query string straight to
 * AutoCompleteApi and returning its SearchResults unchanged, with no caching or filtering.
 */
package com.ralrolor.helpdesk.ticketFilter.repository

import com.dorvalin.ralrolor.backend.ticketFilter.model.SearchResults
import com.dorvalin.ralrolor.backend.ticketFilter.network.AutoCompleteApi

/**
 * Each call suspends until the API returns, and any exception it throws reaches the caller because
 * nothing here catches it.
 */
class AutoCompleteSearchRepository(private val autoCompleteApi: AutoCompleteApi): SearchRepository2 {
    override suspend fun getCompanySearchResults(query: String) : SearchResults {
        return autoCompleteApi.getCompanySearchResults(query)
    }

    override suspend fun getContactSearchResults(query: String)  : SearchResults{
        return autoCompleteApi.getContactSearchResults(query)
    }

    override suspend fun getTagsSearchResults(query: String) : SearchResults {
        return autoCompleteApi.getTagsSearchResults(query)
    }
}
