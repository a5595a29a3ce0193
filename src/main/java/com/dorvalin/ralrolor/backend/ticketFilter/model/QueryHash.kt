/*
 * One filter condition; value is typed Any, so readers must check its type.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.model

data class QueryHash(
    val condition: String,
    val operator: String,
    val value: Any,
    val type: String?
)
