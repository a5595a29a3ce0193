/*
 * Guards access to the analytics URL: it loads the current agent from the bootstrap repository,
 * checks the agent's view-analytics ability, and only then asks the analytics repository for the
 * URL and wraps it in AnalyticsUrl.
 */
package com.dorvalin.ralrolor.backend.analytics.usecase

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.AnalyticsUrl
import com.dorvalin.ralrolor.backend.analytics.repository.AnalyticsRepository
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository

class AnalyticsUseCase(
    private val analyticsRepository: AnalyticsRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val bootstrapApi: BootstrapApi,
) {
    suspend fun getAnalyticsUrl(): AnalyticsUrl {
        val bootStrapResponse = bootstrapRepository.getCurrentAgent()

        // The ability is checked before any analytics request is made, so an agent without it
        // never triggers the config call and gets an FdBackendException instead.
        if (!bootStrapResponse.agentDto.hasViewAnalyticsAbility()) {
            throw FdBackendException("View analytics privilege disabled")
        }

        // Any failure from the repository call propagates to the caller unchanged.
        val analyticsUrl = analyticsRepository.getAnalyticsUrl()
        return AnalyticsUrl(analyticsUrl)
    }

}
