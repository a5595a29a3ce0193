/*
 * Declares the Retrofit call that fetches the analytics configuration, suspending until the
 * response is parsed.
 */
package com.dorvalin.ralrolor.backend.analytics

import com.dorvalin.ralrolor.backend.analytics.model.AnalyticsUrlResponse

import retrofit2.http.GET

interface AnalyticsApi {
    @GET("/api/_/configs/freshvisuals")
    suspend fun getAnalyticsUrl(): AnalyticsUrlResponse
}
