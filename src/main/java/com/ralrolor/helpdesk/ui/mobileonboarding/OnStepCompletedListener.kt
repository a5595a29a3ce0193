package com.ralrolor.helpdesk.ui.mobileonboarding

import com.dorvalin.ralrolor.backend.OnboardingStepType

/**
 * Interface to send data back to parent
 */
interface OnStepCompletedListener {
    /**
     * The update details step sends position 0 and null data.
     */
    fun onStepCompleted(position: Int, stepType: OnboardingStepType, data: Any?)
}
