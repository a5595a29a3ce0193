/*
 * Declares the home screen view model contract: read-only LiveData for admin state, onboarding
 * data, progress, the current tab, errors, eligible tabs and user activity, plus calls to retry
 * and to fetch onboarding progress.
 */
package com.ralrolor.helpdesk.presentation.home

import androidx.lifecycle.LiveData

import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl

interface HomeViewModel {

    val liveIsUserAdmin: LiveData<Boolean>
    val liveIsAdminLogin: LiveData<Boolean>
    val liveOnBoardingStepsCompletedResponse: LiveData<OnBoardingData>
    val liveOnBoardingData: LiveData<OnBoardingData>
    val progress: LiveData<Boolean>
    val fragment: LiveData<HomeControllerImpl.HomeTabs>
    val errors: LiveData<FdError>
    val eligibleFragments: LiveData<List<HomeControllerImpl.HomeTabs>>
    val userActive: LiveData<Boolean>
    val onBoardingCompletedStepsBits: Int

    fun onClickRetry()

    /**
     * function to fetch onboarding status
     */
    fun fetchCompletedOnboardingSteps()
}
