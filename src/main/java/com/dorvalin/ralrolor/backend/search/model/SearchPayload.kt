package com.dorvalin.ralrolor.backend.search.model

import xe.c_2

/**
 * Only term and page are required. Context defaults to "spotlight", sort to "relevance", and
 * userId to null.
 */
data class SearchPayload(
    val context: String = "spotlight",
    val term: String,
    @c_2("search_sort") val searchSort: String = "relevance",
    val page: String,
    @c_2("user_id") val userId: Long? = null
)
