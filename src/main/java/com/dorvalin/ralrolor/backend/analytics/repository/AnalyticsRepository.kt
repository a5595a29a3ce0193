/*
 * Supplies the analytics URL as a plain string for callers.
 */
package com.dorvalin.ralrolor.backend.analytics.repository

interface AnalyticsRepository {
    suspend fun getAnalyticsUrl(): String
}
