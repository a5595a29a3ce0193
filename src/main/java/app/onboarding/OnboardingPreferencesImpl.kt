/*
 * Keeps the onboarding flag in the device store. Onboarding stays due until markOnboardingShown
 * sets the flag.
 */
package app.onboarding

import com.dorvalin.ralrolor.backend.common.device.DeviceStore

class OnboardingPreferencesImpl(private val store: DeviceStore) : OnboardingPreferences {
    override fun shouldShowOnboarding(): Boolean {
        return store.onboardingShown.not()
    }

    override fun markOnboardingShown() {
        store.onboardingShown = true
    }
}
