/*
 * Lets an onboarding screen report which step type it implements.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepType

interface OnboardingStepProvider {
    val onboardingStepType: OnboardingStepType
}
