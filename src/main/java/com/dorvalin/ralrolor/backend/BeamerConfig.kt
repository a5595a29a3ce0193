/*
 * Holds an API key and a filter id together as one immutable value.
 */
package com.dorvalin.ralrolor.backend

data class BeamerConfig(
    val apiKey: String,
    val filterId: String
)
