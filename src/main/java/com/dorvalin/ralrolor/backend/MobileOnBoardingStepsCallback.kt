/*
 * Converts a decoded onboarding step response to its model with toModel and writes it to the
 * holder; a null response writes null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class MobileOnBoardingStepsCallback(
    private val response: Ref.ObjectRef<OnboardingStepResponse?>
) : (com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse?) -> Unit {
    override fun invoke(stepResponse: com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse?) {
        response.element = stepResponse?.toModel()
    }
}
