/*
 * Retrofit autocomplete endpoints; each suspend call sends the search text as the term query
 * parameter and returns the matches as SearchResults.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.network

import com.dorvalin.ralrolor.backend.ticketFilter.model.SearchResults

import retrofit2.http.GET
import retrofit2.http.Query

interface AutoCompleteApi {
    @GET("/search/autocomplete/companies")
    suspend fun getCompanySearchResults(@Query("term") term: String): SearchResults

    /**
     * Contact search is served from the requesters path.
     */
    @GET("/search/autocomplete/requesters")
    suspend fun getContactSearchResults(@Query("term") term: String): SearchResults

    @GET("/search/autocomplete/tags")
    suspend fun getTagsSearchResults(@Query("term") term: String): SearchResults
}
