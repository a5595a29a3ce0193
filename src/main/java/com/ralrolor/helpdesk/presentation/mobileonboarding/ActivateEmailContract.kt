/*
 * Declares the observable state and actions an email activation screen binds to: progress,
 * verification, resend availability, the agent and the verification source, plus calls to set that
 * source, resend the email, show the sent message and finish verification.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource
import com.dorvalin.ralrolor.backend.Agent

interface ActivateEmailContract {

    val inProgress: LiveData<Boolean>
    val emailVerified: LiveData<Boolean>
    val navigateToFinish: LiveData<Unit>
    val agent: LiveData<Agent?>?

    val resendEnabled: LiveData<Boolean>
    val showResendButton: LiveData<Boolean>
    val verificationSource: LiveData<OnboardingEmailVerificationSource?>

    fun setVerificationSource(source: OnboardingEmailVerificationSource)

    fun resendEmail()

    fun showEmailSentMessage()

    fun onVerificationComplete()

}
