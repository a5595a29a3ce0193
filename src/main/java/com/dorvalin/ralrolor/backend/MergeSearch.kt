/*
 * Search criteria for merging; all four fields are nullable, and requester ids are Long.
 */
package com.dorvalin.ralrolor.backend

data class MergeSearch(val term: String?, val context: String?, val field: String?, val requesterIds: List<Long>?)
