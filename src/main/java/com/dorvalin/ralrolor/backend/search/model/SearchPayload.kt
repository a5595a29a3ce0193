/*
 * Search request body; callers supply term and page, other fields have defaults, with snake_case
 * keys via Gson.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.google.gson.annotations.SerializedName

data class SearchPayload(
    val context: String = "spotlight",
    val term: String,
    @SerializedName("search_sort") val searchSort: String = "relevance",
    val page: String,
    @SerializedName("user_id") val userId: Long? = null
)
