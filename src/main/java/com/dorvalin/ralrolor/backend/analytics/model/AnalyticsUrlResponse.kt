/*
 * Response body of the analytics config call; its config supplies the url.
 */
package com.dorvalin.ralrolor.backend.analytics.model

data class AnalyticsUrlResponse(val config: Config)
