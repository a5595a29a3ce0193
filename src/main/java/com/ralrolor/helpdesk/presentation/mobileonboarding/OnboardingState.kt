/*
 * Declares shared onboarding progress: launch step and source, completion bit flags, finish-screen
 * status, and step resolution from those flags.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepType

interface OnboardingState {

    var launchStep: OnboardingStepType
    var launchSource: String
    var completionFlags: Int
    var isFinishScreenShowing: Boolean
    fun resolveStep(completedStep: Int): OnboardingStepType
    fun hasAnyStepCompleted(): Boolean

}
