/*
 * Decides which onboarding step to open from a bit set of completed steps. Profile update is read
 * from mask 2 and email activation from mask 4, and no other bit is checked. getLaunchStep
 * combines the two checks. The result is UPDATE_PROFILE when neither step or only email is done,
 * ACTIVATE_EMAIL when only the profile is done, and an exception when both are done.
 * isFinishScreenShowing can only move from false to true.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType
import kotlin.properties.Delegates

class CompleteOnBoardStepsViewModelImpl : AbstractViewModel(), CompleteOnBoardStepsViewModel {
    override var completedStepsBits: Int = 0
    /**
     * Both lateinit properties throw if read before the caller assigns them.
     */
    override lateinit var launchSource: String
    override lateinit var launchStep: OnboardingStepType
    override fun getLaunchStep(completedSteps: Int): OnboardingStepType {
        // Example: 4 gives UPDATE_PROFILE, 2 gives ACTIVATE_EMAIL, 6 throws, and 0 falls through
        // to UPDATE_PROFILE.
        return if (!isProfileUpdateCompleted(completedSteps) && isActivateEmailCompleted(
                completedSteps
            )
        ) {
            OnboardingStepType.UPDATE_PROFILE
        } else if (!isActivateEmailCompleted(completedSteps) && isProfileUpdateCompleted(
                completedSteps
            )
        ) {
            OnboardingStepType.ACTIVATE_EMAIL
        } else if (isProfileUpdateCompleted(completedSteps) || isActivateEmailCompleted(
                completedSteps
            )
        ) {
            // This is reached only when both bits are set, because each single-bit case returned
            // above.
            throw IllegalStateException("Seems all the steps are completed, Onboarding shouldn't have launched.")
        } else {
            OnboardingStepType.UPDATE_PROFILE
        }
    }

    /**
     * The veto block throws instead of returning false, so setting true then false raises an
     * exception and does not silently keep true.
     */
    override var isFinishScreenShowing: Boolean by Delegates.vetoable(false) { _, old, new ->
        if (old && !new) {
            throw UnsupportedOperationException("Invalid operation.Once the finish screen is marked as showing, we cannot revert back!")
        }

        new
    }

    override fun isAtLeastOneStepCompleted(): Boolean {
        return isProfileUpdateCompleted(completedStepsBits) || isActivateEmailCompleted(
            completedStepsBits
        )
    }

    override fun isActivateEmailCompleted(steps: Int): Boolean {
        return steps and 4 != 0
    }

    override fun isProfileUpdateCompleted(steps: Int): Boolean {
        return steps and 2 != 0
    }

    class Factory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompleteOnBoardStepsViewModelImpl::class.java)) {
                return CompleteOnBoardStepsViewModelImpl() as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
