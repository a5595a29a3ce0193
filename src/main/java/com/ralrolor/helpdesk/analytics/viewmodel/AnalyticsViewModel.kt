/*
 * Contract for a screen that asks for an analytics URL and watches for the URL or a load error.
 */
package com.ralrolor.helpdesk.analytics.viewmodel

import androidx.lifecycle.LiveData
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.AnalyticsUrl

interface AnalyticsViewModel {
    fun getAnalyticsUrl(): LiveData<AnalyticsUrl>
    /**
     * Emits an FdError when loading the analytics URL fails, as a channel separate from the URL
     * itself.
     */
    fun getState(): LiveData<FdError>
    fun loadAnalyticsData()
}
