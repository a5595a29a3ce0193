/*
 * Hosts the onboarding flow, showing one step fragment at a time in a single container and a
 * success layout once no step remains. On first launch it reads a bit-flag word of completed steps
 * and a launch source from the intent and stores both in the view model, which keeps them across
 * recreation. It then shows the fragment for the step the view model resolves. Step fragments
 * report back through onStepCompleted, which follows the step chain and skips steps whose flag is
 * already set. On a restored launch, the success layout is rebuilt when the view model records
 * that it was showing. get() hands the onboarding subcomponent to code that depends on this
 * activity.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingState
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.OnboardingStepType
import com.dorvalin.ralrolor.backend.OnboardingStepType.ACTIVATE_EMAIL
import com.dorvalin.ralrolor.backend.OnboardingStepType.UNKNOWN_ONBOARDING_STEP
import com.dorvalin.ralrolor.backend.OnboardingStepType.UPDATE_PROFILE
import com.heapanalytics.android.internal.HeapInternal
import com.ralrolor.helpdesk.databinding.ActivityCompleteOnBoardStepsBinding
import app.di.DependencyProvider
import app.di.OnBoardingDataModule
import app.di.OnBoardingSubcomponent
import javax.inject.Inject
import logging.Logger

class CompleteOnBoardStepsActivity : LoggedInBaseActivity(), OnBoardingNavigator, OnStepCompletedListener, SetupLaterDialog.OnSetupLaterClickedListener, DependencyProvider<OnBoardingSubcomponent?> {


    @Inject
    lateinit var factory: OnboardingViewModel.OnboardingViewModelFactory

    private var subcomponent: OnBoardingSubcomponent? = null
    /**
     * Evaluated once, on first use, and cached for this activity instance, so later changes in the
     * view model are not reflected; the lazy is unsynchronized.
     */
    private val atLeastOneStepCompleted: Boolean by lazy(LazyThreadSafetyMode.NONE) { viewModel.hasAnyStepCompleted() }
    lateinit var viewModel: OnboardingState

    lateinit var binding: ActivityCompleteOnBoardStepsBinding

    /**
     * Injects the dependencies through the onboarding subcomponent of the logged-in component.
     */
    override fun setupContent(savedInstanceState: Bundle?) {

        // Injection has to happen before the factory is used below. If there is no logged-in
        // component, factory stays uninitialized and getting the view model throws.
        FdApplication.from(this).getLoggedInComponent()?.onBoardingSubcomponent(OnBoardingDataModule())?.let { onBoardingSubcomponent ->
            onBoardingSubcomponent.inject(this)
            subcomponent = onBoardingSubcomponent
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_on_board_steps)

        viewModel = ViewModelProvider(this, factory)
                .get(OnboardingViewModel::class.java)

        if (null != intent) {

            // Only a fresh start reads the intent and adds a fragment. After recreation, the
            // fragment manager restores the fragment and the view model still holds the flags and
            // source.
            if (isFirstLaunch(savedInstanceState)) {
                // A missing extra defaults to 0, meaning no step is completed.
                viewModel.completionFlags = getCompletedStepsExtra(intent)
                // Throws IllegalArgumentException when the source extra is absent.
                viewModel.launchSource = getLaunchSourceExtra(intent)
                viewModel.launchStep = viewModel.resolveStep(viewModel.completionFlags)
                val fragmentManager = supportFragmentManager
                val fragment = createFragmentForStep(viewModel.launchStep)
                showFragment(fragmentManager, fragment)
            }
        }

        // Despite its name, isAnyStepCompleted reads isFinishScreenShowing. The success view is a
        // plain view the system does not restore, so it is rebuilt here.
        if (isAnyStepCompleted() && isRestored(savedInstanceState)) {
            setupGetStartedButton()
        }

    }

    private fun setupGetStartedButton() {
        val container = createSuccessLayout()
        val getStartedButton: Button = container.findViewById(R.id.get_started_button)
        setGetStartedClickListener(getStartedButton)
    }

    private fun isRestored(savedInstanceState: Bundle?) = savedInstanceState != null


    private fun isFirstLaunch(savedInstanceState: Bundle?) = savedInstanceState == null

    private fun getCompletedStepsFlags() = viewModel.completionFlags
    private fun getLaunchSourceExtra(intent: Intent) = intent.getStringExtra(EXTRA_SOURCE)
            ?: throw IllegalArgumentException("CompleteOnBoardStepsActivity should have a valid EXTRA_SOURCE in the intent")

    private fun getCompletedStepsExtra(intent: Intent) = intent.getIntExtra(EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS, 0)

    /**
     * During the onboarding flow, contributors will be presented with a series of "steps".
     * These "steps" correspond to [OnboardingStepType]'s, and each step corresponds to precisely 1 fragment.
     *
     * @param currentStep the step the user has just completed
     * @return the fragment of the following step, or null if there is none
     *
     */
    @Suppress("IMPLICIT_CAST_TO_UNIT_OR_ANY")
    fun createNextFragment(currentStep: OnboardingStepType): OnboardingStepProvider? {
        return when (currentStep) {
            // The chain runs UNKNOWN_ONBOARDING_STEP or UPDATE_PROFILE, then ACTIVATE_EMAIL, then
            // the end (null).
            UNKNOWN_ONBOARDING_STEP, UPDATE_PROFILE -> OnBoardingContributorActivateEmailFragment.newInstance(isAtLeastOneStepCompleted())
            ACTIVATE_EMAIL -> null
        }
    }

    /**
     * Provides the fragment of the step the flow is launched at.
     */
    @Suppress("IMPLICIT_CAST_TO_UNIT_OR_ANY")
    fun createFragmentForStep(currentStep: OnboardingStepType): OnboardingStepProvider {
        return when (currentStep) {
            // An unknown step starts at the profile-details fragment, just like UPDATE_PROFILE.
            UNKNOWN_ONBOARDING_STEP, UPDATE_PROFILE -> OnBoardingContributorUpdateDetailsFragment.newInstance(isAtLeastOneStepCompleted())
            ACTIVATE_EMAIL -> OnBoardingContributorActivateEmailFragment.newInstance(isAtLeastOneStepCompleted())
        }
    }

    /**
     * Shows [fragment] entering with a [FragmentTransaction.TRANSIT_FRAGMENT_OPEN].
     */
    private fun showFragment(fragmentManager: FragmentManager, fragment: OnboardingStepProvider) {
        // replace leaves at most one step fragment in the container.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.container_web_onboarding_steps, fragment as Fragment)
                .commit()
    }

    private fun setGetStartedClickListener(getStartedButton: Button) {
        getStartedButton.setOnClickListener { v ->
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
            v?.let {
                finish()
            }
        }
    }

    /**
     * Converts Dp value into pixel values.
     *
     * @param dp The value in Dp.
     * @return The calculated value in pixel(s).
     */
    private fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()


    /**
     * Called when the setup is postponed; closes the activity.
     */
    override fun onSetupLaterClicked() {
        Logger.instance.info("Setup later clicked, finishing the activity.")
        finish()
    }

    /**
     * Called when a step is completed.
     * Shows the next step that is not completed yet, or the success layout when there is none.
     */
    override fun onStepCompleted(resultCode: Int, currentStep: OnboardingStepType, data: Any?) {

        Logger.instance.info("onStepCompleted fired ResultCode: $resultCode Step: $currentStep Data: $data")

        // Only 0 and -1 are accepted; any other code throws before navigation.
        if (!(resultCode == 0 || resultCode == -1)) {
            throw IllegalArgumentException("Result code should be either OnStepCompletedListener.CODE_SUCCESS or OnStepCompletedListener.CODE_FAILURE")
        }

        var nextFragment = createNextFragment(currentStep)

        // Skips steps already done. With flags 0b110 and UPDATE_PROFILE just finished, the next
        // step is ACTIVATE_EMAIL; its bit 0b100 is set, and its successor is null, so the success
        // layout is shown. With flags 0b010, the email step is shown.
        while (nextFragment != null && isStepCompleted(nextFragment.onboardingStepType)) {
            nextFragment = createNextFragment(nextFragment.onboardingStepType)
        }

        if (nextFragment != null) {
            val fragmentManager = supportFragmentManager
            showFragment(fragmentManager, nextFragment)
        } else {
            Logger.instance.info("Process finished.")
            setupGetStartedButton()
        }
    }

    private fun isStepCompleted(step: OnboardingStepType) = when (step) {
        // Each step tests its own bit; for example, flags 5 (0b101) mark the unknown and email
        // steps done but not the profile step.
        UNKNOWN_ONBOARDING_STEP -> getCompletedStepsFlags() and ONBOARDING_UNKNOWN_STEP_COMPLETED != 0
        UPDATE_PROFILE -> getCompletedStepsFlags() and ONBOARDING_PROFILE_UPDATED != 0
        ACTIVATE_EMAIL -> getCompletedStepsFlags() and ONBOARDING_EMAIL_COMPLETED != 0
    }

    private fun isAtLeastOneStepCompleted(): Boolean {
        return atLeastOneStepCompleted
    }

    @SuppressLint("InflateParams")
    private fun createSuccessLayout(): LinearLayout {
        // The same container that held the step fragments now hosts the success layout.
        val container: LinearLayout = findViewById(R.id.container_web_onboarding_steps)
        // Inflated without a root, so the layout's own root layout params are ignored.
        val layout = layoutInflater.inflate(R.layout.layout_mobile_onboarding_success, null)
        val getStartedButton: Button = layout.findViewById(R.id.get_started_button)
        setGetStartedText(getStartedButton)
        // At a density of 2.625, dpToPx(16) gives 42 pixels.
        container.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
        container.gravity = Gravity.CENTER
        // commitNow removes each fragment synchronously, so its view leaves the container before
        // the success layout is added.
        removeAllFragments(supportFragmentManager)
        container.addView(layout)
        // Records the state in the view model so that setupContent rebuilds this layout after
        // recreation.
        markShown()
        return container
    }

    private fun removeAllFragments(fragmentManager: FragmentManager) {
        val allFragments = fragmentManager.fragments
        for (fragment in allFragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * The label is set through the analytics wrapper, and the check compares the stored launch
     * source with EXTRA_LAUNCH_SOURCE_CODE_SETTINGS.
     */
    private fun setGetStartedText(getStartedButton: Button) =
    // The text should be "Done" if the user launched the activity from
            // Settings page, else it should be "Get started".
            if (viewModel.launchSource == EXTRA_LAUNCH_SOURCE_CODE_SETTINGS) {
                HeapInternal.suppress_android_widget_TextView_setText(getStartedButton, getString(R.string.done))
            } else {
                HeapInternal.suppress_android_widget_TextView_setText(getStartedButton, getString(R.string.get_started))
            }

    private fun isAnyStepCompleted() = viewModel.isFinishScreenShowing

    private fun markShown() {
        viewModel.isFinishScreenShowing = true
    }

    override fun get(): OnBoardingSubcomponent? {
        if (subcomponent == null) {
            // Builds and injects the subcomponent if setupContent has not already done so, and
            // returns null while no logged-in component exists.
            FdApplication.from(this).getLoggedInComponent()?.onBoardingSubcomponent(OnBoardingDataModule())?.let { onBoardingSubcomponent ->
                onBoardingSubcomponent.inject(this)
                subcomponent = onBoardingSubcomponent
            }
        }
        return subcomponent
    }

    /**
     * Each step owns one bit and completed steps are OR-ed together; for example, profile and
     * email done gives 0b110, which is 6.
     */
    companion object {
        // Bit flags of the completed onboarding steps
        const val ONBOARDING_PROFILE_UPDATED = 0b00000010

        const val ONBOARDING_EMAIL_COMPLETED = 0b00000100

        const val ONBOARDING_UNKNOWN_STEP_COMPLETED = 0b00000001

        const val EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS = "competed_steps_word"

        const val EXTRA_SOURCE = "launch_source"

        const val EXTRA_LAUNCH_SOURCE_CODE_SETTINGS = "launch_source_settings_page"

    }

}
