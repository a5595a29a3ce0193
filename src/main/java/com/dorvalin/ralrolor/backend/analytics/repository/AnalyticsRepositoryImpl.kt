/*
 * Fetches the analytics config through AnalyticsApi and returns its url with a responsive flag
 * appended.
 */
package com.dorvalin.ralrolor.backend.analytics.repository

import com.dorvalin.ralrolor.backend.analytics.AnalyticsApi

class AnalyticsRepositoryImpl(private val analyticsApi: AnalyticsApi) : AnalyticsRepository {
    /**
     * The flag is joined with '&', so the config url is expected to already carry a query string:
     * "…?a=1" becomes "…?a=1&isResponsive=true".
     */
    override suspend fun getAnalyticsUrl(): String = analyticsApi.getAnalyticsUrl().let {
        "${it.config.url}&$IS_RESPONSIVE_KEY=$IS_RESPONSIVE_VALUE"
    }
}

private const val IS_RESPONSIVE_KEY = "isResponsive"

private const val IS_RESPONSIVE_VALUE = "true"
