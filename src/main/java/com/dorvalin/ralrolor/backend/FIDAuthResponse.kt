/*
 * Immutable holder for one non-null auth token string, compared by value.
 */
package com.dorvalin.ralrolor.backend

data class FIDAuthResponse(val authToken: String)
