/*
 * Declares three suspend autocomplete lookups, for companies, contacts and tags, each turning a
 * free-text query into SearchResults.
 */
package com.ralrolor.helpdesk.ticketFilter.repository

import com.dorvalin.ralrolor.backend.ticketFilter.model.SearchResults

interface  SearchRepository2{
    suspend fun getCompanySearchResults(query: String): SearchResults
    suspend fun getContactSearchResults(query:String): SearchResults
    suspend fun getTagsSearchResults(query:String): SearchResults
}
