/*
 * Contract for deciding whether onboarding is due and recording that it was shown.
 */
package app.onboarding

interface OnboardingPreferences {
    fun shouldShowOnboarding(): Boolean

    fun markOnboardingShown()
}
