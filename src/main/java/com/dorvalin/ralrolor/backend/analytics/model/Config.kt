package com.dorvalin.ralrolor.backend.analytics.model

/**
 * The config part of the analytics answer: url is the analytics page to open (AnalyticsRepositoryImpl).
 */
data class Config(val url: String)
