/*
 * Declares a check for whether onboarding should appear and a setter that records a flag.
 */
package com.ralrolor.helpdesk.ui.onboarding

interface OnBoardingUtility {
    fun shouldShowOnBoarding(): Boolean
    fun setShowOnBoardingFlag()
}
