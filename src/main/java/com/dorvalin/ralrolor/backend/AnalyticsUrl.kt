/*
 * Wraps a single URL string in an immutable value type with equality.
 */
package com.dorvalin.ralrolor.backend

data class AnalyticsUrl(val url: String)
