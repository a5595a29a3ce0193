/*
 * Contract for the onboarding screen that verifies an email address. It exposes events for the
 * sent-email toast and progress, flags for activation, the verified dialog and the resend option,
 * the agent, and the source the screen was opened from. It also offers actions to resend the
 * email, check completed steps and load the agent.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent

interface OnBoardingActivateEmailFragmentViewModel {
    val liveShowToastEmailSent: LiveData<Unit>
    val progress: LiveData<Boolean>
    val liveIsEmailActivated: LiveData<Boolean>
    val shouldShowEmailVerifiedDialog: LiveData<Boolean>
    val agent: LiveData<Agent>
    fun resendEmail()
    fun verifyOnBoardingStepsCompleted()
    val shouldShowResend: LiveData<Boolean>
    /**
     * The source argument can be read back through liveOnBoardingEmailVerificationSource.
     */
    fun fetchCompletedSteps(
        onboardingEmailVerificationSource: OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource
    )

    fun getAgent()
    val liveOnBoardingEmailVerificationSource: LiveData<OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource>
}

/**
 * File-private limit with a value of 2.
 */
private const val MAX_LIMIT_RESEND_EMAIL = 2
