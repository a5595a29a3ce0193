/*
 * Answers the onboarding check from a flag kept in DeviceStore, so onboarding shows until
 * setShowOnBoardingFlag marks it as shown.
 */
package com.ralrolor.helpdesk.ui.onboarding

import com.dorvalin.ralrolor.backend.common.device.DeviceStore

class OnBoardingUtilityImpl(private val store: DeviceStore) : OnBoardingUtility {

    override fun shouldShowOnBoarding(): Boolean {
        return !store.getOnboardingShown()
    }

    override fun setShowOnBoardingFlag() {
        store.setOnboardingShown(true)
    }
}
