/*
 * Wraps a single Article under the field named data.
 */
package com.dorvalin.ralrolor.backend.search.model

data class SolutionArticleContent(
    val data: Article
)
