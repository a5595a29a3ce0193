/*
 * Wraps an article list with two flags that default to false.
 */
package com.dorvalin.ralrolor.backend

data class Solutions(val articles: List<Article>, val isEmpty: Boolean = false, val hasNextSetOfTickets: Boolean = false)
