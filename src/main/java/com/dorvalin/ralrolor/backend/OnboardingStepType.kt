package com.dorvalin.ralrolor.backend

/**
 * Each constant has a same-named twin in the wire enum that toModel maps one to one.
 */
enum class OnboardingStepType {
// Definition of the Onboarding steps
    UNKNOWN_ONBOARDING_STEP,
    UPDATE_PROFILE,
    ACTIVATE_EMAIL,
}
