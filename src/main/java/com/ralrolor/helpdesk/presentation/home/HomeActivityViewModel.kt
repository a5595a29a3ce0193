/*
 * Defines what the home activity observes and triggers: LiveData streams for tabs, the selected
 * tab, loading, errors, admin status, notification snooze and onboarding state, plus two commands,
 * refresh and fetchOnboardingSteps.
 */
package com.ralrolor.helpdesk.presentation.home

import androidx.lifecycle.LiveData
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl

interface HomeActivityViewModel {
    fun getNotificationsSnoozed(): LiveData<Boolean>

    fun getLoading(): LiveData<Boolean>

    fun getHomeTabs(): LiveData<List<HomeControllerImpl.HomeTabs>>

    fun getHomeTab(): LiveData<HomeControllerImpl.HomeTabs>

    fun getErrorMessage(): LiveData<FdError>

    fun refresh()

    fun getAdminStatus(): LiveData<Boolean>

    fun getOnboardingState(): LiveData<OnboardingState>

    fun fetchOnboardingSteps()
}
