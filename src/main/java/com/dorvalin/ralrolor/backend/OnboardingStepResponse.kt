/*
 * Onboarding progress as done and pending step lists, plus display flag.
 */
package com.dorvalin.ralrolor.backend

data class OnboardingStepResponse(
    val completedSteps: List<OnboardingStepType>,
    val remainingSteps: List<OnboardingStepType>,
    val totalSteps: Int,
    val showOnboarding: Boolean,
)
