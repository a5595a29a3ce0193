package com.dorvalin.ralrolor.backend.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import lf.u_2

/**
 *  MobileOnBoardingSteps Use Case: getOnboardingSteps
 * */
interface IOnBoardingStepsAPI {

    /**        Fetches the mobile onboarding steps
     * @return [OnboardingStepResponse]
     */
    fun getMobileOnboardingSteps(): u_2<OnboardingStepResponse>

    /**        to check logged in user is admin
     * @return [Boolean]
     */
    fun isAdmin(): u_2<Boolean>
}
