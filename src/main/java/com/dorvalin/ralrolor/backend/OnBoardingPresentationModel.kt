/*
 * Converts onboarding wire types into the backend package's own types of the same names. The step
 * enum is mapped constant by constant. The response reuses that mapping for both of its step
 * lists. Each scalar field goes through unbox before it reaches the model constructor.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.onboarding.model.ActivationEmailInfo
import com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType

fun OnboardingStepType.toModel(): com.dorvalin.ralrolor.backend.OnboardingStepType {
    // Every wire constant has its own case and there is no else branch, so adding a wire constant
    // breaks compilation until it is mapped here.
    return when (this) {
        OnboardingStepType.UNKNOWN_ONBOARDING_STEP -> com.dorvalin.ralrolor.backend.OnboardingStepType.UNKNOWN_ONBOARDING_STEP
        OnboardingStepType.UPDATE_PROFILE -> com.dorvalin.ralrolor.backend.OnboardingStepType.UPDATE_PROFILE
        OnboardingStepType.ACTIVATE_EMAIL -> com.dorvalin.ralrolor.backend.OnboardingStepType.ACTIVATE_EMAIL
    }
}

fun OnboardingStepResponse.toModel(): com.dorvalin.ralrolor.backend.OnboardingStepResponse {
    // Lists keep their order, so a step's position in the model matches its position on the wire.
    val completedSteps = this.completed_steps.map { it.toModel() }
    val remainingSteps = this.remaining_steps.map { it.toModel() }
    val totalSteps = this.total_steps.unbox()
    val showOnboarding = this.show_onboarding.unbox()
    return com.dorvalin.ralrolor.backend.OnboardingStepResponse(completedSteps, remainingSteps, totalSteps, showOnboarding)
}

fun ActivationEmailInfo.toModel(): com.dorvalin.ralrolor.backend.ActivationEmailInfo {
    return com.dorvalin.ralrolor.backend.ActivationEmailInfo(this.email.unbox())
}

/**
 * The wire field full_domain becomes fullDomain in the model.
 */
fun MobileAuthResponse.toModel() : com.dorvalin.ralrolor.backend.MobileAuthResponse {
    return com.dorvalin.ralrolor.backend.MobileAuthResponse(
            fullDomain = this.full_domain.unbox(),
            token = this.token.unbox(),
            )
}
