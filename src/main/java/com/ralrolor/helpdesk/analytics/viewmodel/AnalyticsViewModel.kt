package com.ralrolor.helpdesk.analytics.viewmodel

import androidx.lifecycle.LiveData
import app.errors.ErrorState
import com.dorvalin.ralrolor.backend.AnalyticsUrl

/**
 * Read-only LiveData for views. Results arrive only after loadAnalyticsData is called.
 */
interface AnalyticsViewModel {
    fun getAnalyticsUrl(): LiveData<AnalyticsUrl>
    fun getState(): LiveData<ErrorState>
    fun loadAnalyticsData()
}
