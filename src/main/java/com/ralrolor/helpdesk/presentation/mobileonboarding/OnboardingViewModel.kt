/*
 * Tracks onboarding progress and chooses the next step from a completion bit field, where bit 1
 * marks the profile updated and bit 2 the email activated. resolveStep maps any flag value it is
 * given to the remaining step, while hasAnyStepCompleted reads the stored completionFlags.
 * launchStep and launchSource are lateinit and must be assigned before they are read.
 * isFinishScreenShowing may move from false to true but never back.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.ralrolor.backend.OnboardingStepType
import com.dorvalin.ralrolor.backend.OnboardingStepType.ACTIVATE_EMAIL
import com.dorvalin.ralrolor.backend.OnboardingStepType.UPDATE_PROFILE
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OnboardingViewModel: DisposableViewModel(), OnboardingState {

    override lateinit var launchStep: OnboardingStepType

    override lateinit var launchSource: String

    override var completionFlags = 0

    override var isFinishScreenShowing: Boolean by FinishScreenProperty(false)

    /**
     * Examples: 4 (email only) gives UPDATE_PROFILE, 2 (profile only) gives ACTIVATE_EMAIL, 6
     * (both bits) reaches the third branch and error throws IllegalStateException, and 0 or 1
     * (neither bit) falls to UPDATE_PROFILE.
     */
    override fun resolveStep(completedStep: Int): OnboardingStepType {
        return when {
            !isProfileUpdated(completedStep)  && isEmailActivated(completedStep) -> UPDATE_PROFILE
            !(isEmailActivated(completedStep)) && isProfileUpdated(completedStep) -> ACTIVATE_EMAIL
            isProfileUpdated(completedStep) || isEmailActivated(completedStep) -> error("Seems all the steps are completed, Onboarding shouldn't have launched." )
            else -> UPDATE_PROFILE
        }
    }

    override fun hasAnyStepCompleted(): Boolean {
        return isProfileUpdated(completionFlags) || isEmailActivated(completionFlags)
    }

    // Bit 2 of the completion flags marks the email as activated
    fun isEmailActivated(completedStep: Int): Boolean {
        // The mask is 4, so 6 returns true and 2 returns false.
        return (completedStep and (1 shl 2)) != 0
    }

    // Bit 1 of the completion flags marks the profile as updated
    fun isProfileUpdated(completedStep: Int): Boolean {
        return (completedStep and (1 shl 1)) != 0
    }

    class OnboardingViewModelFactory() :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(OnboardingViewModel::class.java)) {
                return OnboardingViewModel() as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }

    /**
     * beforeChange throws UnsupportedOperationException on a true-to-false change. Its return
     * value is the accept flag, so true is stored while a false-to-false write is declined without
     * any visible effect.
     */
    class FinishScreenProperty(initial: Boolean): ObservableProperty<Boolean>(initial) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
            return if (oldValue == true && newValue == false) {
                throw UnsupportedOperationException("Invalid operation.Once the finish screen is marked as showing, we cannot revert back!")
            } else newValue

        }
    }
}
