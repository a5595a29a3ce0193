/*
 * Runs the activate-email onboarding screen: it checks the onboarding steps on the backend,
 * resends the verification email and loads the current agent once verification completes. Two Rx
 * calls read the same steps endpoint but feed different outputs: setVerificationSource feeds
 * resendEnabled and verificationSource, while showEmailSentMessage feeds emailVerified. Both calls
 * toggle inProgress around the request. Results are observed on the ui scheduler, so every
 * callback writes LiveData values on that thread. The init block comes after the LiveData
 * properties, so showResendButton already exists when it is first written.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.state.IntHolder
import com.ralrolor.helpdesk.DisplayHelpers
import com.dorvalin.rx.scheduler.SchedulerProvider
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the activate-email screen. cache counts successful resends and gates showResendButton. Rx
 * work is added to disposables, and the agent fetch runs in viewModelScope.
 */
class OnBoardingActivateEmailFragmentViewModelImpl(
    private val controller: IActivateEmailAPI,
    private val schedulerProvider: SchedulerProvider,
    val cache: IntHolder,
    val client: FdClient
) : DisposableViewModel(), ActivateEmailContract {

    /**
     * Set by setVerificationSource to whether the email-step bit is present in the loaded steps.
     */
    override val resendEnabled = SingleLiveEvent<Boolean>()
    override val navigateToFinish = SingleLiveEvent<Unit>()
    /**
     * Carries the caller's source back when the email step is not complete or the steps could not
     * be loaded.
     */
    override val verificationSource =
        SingleLiveEvent<OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource>()
    override val emailVerified = MutableLiveData<Boolean>()
    override val showResendButton = SingleLiveEvent<Boolean>()
    override val inProgress = SingleLiveEvent<Boolean>()
    /**
     * Stays null until fetchAgent gets an agent from the client.
     */
    override val agent = MutableLiveData<Agent?>()

    class OnBoardingActivateEmailViewModelFactory(
        private val controller: IActivateEmailAPI,
        private val schedulerProvider: SchedulerProvider,
        private val cache: IntHolder,
        private val client: FdClient
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts a request for this class or any of its supertypes and throws for anything
            // else.
            if (modelClass.isAssignableFrom(OnBoardingActivateEmailFragmentViewModelImpl::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return OnBoardingActivateEmailFragmentViewModelImpl(
                    controller, schedulerProvider, cache, client
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    /**
     * Publishes showResendButton at construction, so observers see the resend gate before any resend
     * happens.
     */
    init {
        updateResendAllowed()
    }

    /**
     * Rx Single callback: exactly one of response and e is non-null. On success the resend count
     * is raised and the limit rechecked before navigating; for example a count of 1 becomes 2, so
     * showResendButton turns false. A failure is only logged and the count is left unchanged.
     */
    private fun onResendResult(response: PostResponse?, e: Throwable?) {
        if (response != null) {
            Timber.d("Code: ${response.code} Message: ${response.message}")
            cache.value += 1
            updateResendAllowed()
            navigateToFinish.call()
        } else if (e != null) {
            Timber.d(
                e,
                "Resend email request failed or it looks like the email is already verified"
            )
        }
    }

    private fun showLoading() {
        inProgress.value = true
    }

    private fun hideLoading() {
        inProgress.value = false
    }

    private fun onStepsLoaded(response: OnboardingStepResponse) {
        // The completed-steps bit with value 4 (the email step) decides whether the email is verified.
        emailVerified.value = (DisplayHelpers.getCompletedStepsFlags(response) and 4) != 0
    }

    private fun logError(error: Throwable?) {
        Timber.e(error)
    }

    private fun updateResendAllowed() {
        // resending stays allowed while fewer than two emails were resent
        showResendButton.value = cache.value < 2
    }

    private fun setLoadingForSource(source: OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource) {
        // Manual checks show the progress indicator, while AUTO checks run without it; doFinally
        // still writes false either way.
        inProgress.value = source != OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource.AUTO
    }

    private fun hideLoadingOnFinish() {
        inProgress.value = false
    }

    /**
     * On success with the email bit set, only resendEnabled=true is posted. With flags lacking bit
     * 4, or on any failure, the source is forwarded as well.
     */
    private fun onStepsResult(
        source: OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource,
        response: OnboardingStepResponse?,
        e: Throwable?
    ) {
        if (response != null) {
            resendEnabled.value = (DisplayHelpers.getCompletedStepsFlags(response) and 4) != 0
            // Compares with false instead of negating because value is Boolean?.
            if (resendEnabled.value == false) {
                verificationSource.value = source
            }
        } else {
            verificationSource.value = source
            Timber.e(e)
        }
    }

    /**
     * doOnSubscribe sets inProgress before the request starts, and doFinally clears it after
     * success, error or disposal.
     */
    override fun setVerificationSource(source: OnBoardingContributorActivateEmailFragment.OnboardingEmailVerificationSource) {
        controller.getMobileOnboardingSteps()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { setLoadingForSource(source) }
            .doFinally { hideLoadingOnFinish() }
            .subscribe { response, e -> onStepsResult(source, response, e) }
            .addTo(disposables)
    }

    /**
     * No loading flag is shown for a resend; all result handling happens in onResendResult.
     */
    override fun resendEmail() {
        controller.resendEmail()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { response, e -> onResendResult(response, e) }
            .addTo(disposables)
    }

    /**
     * Unlike setVerificationSource, a failure here leaves emailVerified unchanged and is only
     * logged.
     */
    override fun showEmailSentMessage() {
        controller.getMobileOnboardingSteps()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ onStepsLoaded(it) }) { logError(it) }
            .addTo(disposables)
    }

    /**
     * No onboarding email is stored: the screen shows the signed-in agent's email.
     */
    override fun onVerificationComplete() {
        fetchAgent()
    }

    private fun fetchAgent() {
        // Only FdBackendException is caught. agent keeps its old value when it is thrown.
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so value can be assigned directly.
                agent.value = client.getCurrentAgent()
            } catch (fdbe: FdBackendException) {
                Timber.e(fdbe)
            }
        }
    }
}
