package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import io.reactivex.Single

/**
 *  MobileOnBoardingSteps Use Case: getOnboardingSteps
 * */
interface IOnBoardingStepsAPI {

    /**        Fetches the mobile onboarding steps
     * @return [OnboardingStepResponse]
     */
    fun getMobileOnboardingSteps(): Single<OnboardingStepResponse>

    /**        to check logged in user is admin
     * @return [Boolean]
     */
    fun isAdmin(): Single<Boolean>
}
