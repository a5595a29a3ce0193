package com.ralrolor.helpdesk.ui.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepType

/**
 * Interface to send data back to parent
 */
interface OnStepCompletedListener {
    /**
     * The update details step sends result code 0 and null data.
     */
    fun onStepCompleted(resultCode: Int, stepType: OnboardingStepType, data: Any?)
}
