/*
 * The solution-search result holds the article list plus the Meta from the ticketResponse customer
 * package.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta

data class SearchArticleResponse(
    val articles: List<Article>,
    val meta: Meta
)
