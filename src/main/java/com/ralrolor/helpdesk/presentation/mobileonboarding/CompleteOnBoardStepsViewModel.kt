/*
 * Contract for tracking which onboarding steps are done, as bits in an Int, and picking which step
 * to show first.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType

interface CompleteOnBoardStepsViewModel {
    var completedStepsBits: Int
    var launchSource: String
    fun isAtLeastOneStepCompleted(): Boolean
    fun isProfileUpdateCompleted(steps: Int): Boolean
    fun isActivateEmailCompleted(steps: Int): Boolean
    var launchStep: OnboardingStepType
    fun getLaunchStep(completedSteps: Int): OnboardingStepType
    var isFinishScreenShowing: Boolean
}
