package com.dorvalin.ralrolor.backend.analytics

import com.dorvalin.ralrolor.backend.analytics.model.AnalyticsUrlResponse

import hi.f_2

/**
 * Fetches the analytics config; AnalyticsRepositoryImpl builds the returned URL from its
 * config.url.
 */
interface AnalyticsApi {
    @f_2("/api/_/configs/freshvisuals")
    suspend fun getAnalyticsUrl(): AnalyticsUrlResponse
}
