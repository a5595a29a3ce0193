package com.ralrolor.helpdesk.ui.mobileonboarding

import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType

/**
 * This factor needs to be implemented by all the step after login/signUp where onboarding steps
 * matters.
 */
interface MobileOnBoardingContributor {

    /**
     * The onboarding step that this implementation stands for.
     */
    fun contributingStep(): OnboardingStepType
}
