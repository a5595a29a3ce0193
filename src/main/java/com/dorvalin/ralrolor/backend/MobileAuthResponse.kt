/*
 * Pairs an auth token with a full domain; both are required and non-null.
 */
package com.dorvalin.ralrolor.backend

data class MobileAuthResponse(val token: String, val fullDomain: String)
