/*
 * Holds the auth token that a ticket model login response maps into.
 */
package com.dorvalin.ralrolor.backend

data class LoginResponse(
        val authToken: String
)
