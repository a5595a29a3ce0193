/*
 * Stores the app OnboardingStepResponse model converted from a decoded profile update reply in the
 * ref; a null reply stores null there.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SubmitUpdateProfileFormResponseCallback(
    private val responseRef: Ref.ObjectRef<OnboardingStepResponse>
) :
    (com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse?) {
        responseRef.element = response?.toModel()
    }
}
