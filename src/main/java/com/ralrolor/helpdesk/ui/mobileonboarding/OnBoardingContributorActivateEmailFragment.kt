/*
 * Runs the onboarding step where a logged-in user confirms their account email, can edit it or
 * resend the activation mail, and sees dialogs once the view model reports whether the email is
 * verified. Button taps and edits made in onResume go through requestEmailVerification into the
 * view model's verificationSource. The observer on that source then opens the change-email screen
 * or asks for a resend. Setup order matters: onAttach injects the factory, onCreate builds the
 * view model, onCreateView inflates the binding, and onViewCreated attaches the observers. A
 * persisted "shown" mark on the activated dialog stops all further verification requests.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import databinding.LayoutWebonboardingEmailScreenBinding
import app.di.ActivateEmailModule
import app.di.DependencyProvider
import app.di.OnBoardingSubcomponent
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.dim
import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailContract
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl
import com.ralrolor.helpdesk.OnlineBehaviors
import com.ralrolor.helpdesk.ui.FragmentProgressDialogController
import com.ralrolor.helpdesk.ProgressDialogController
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.undim
import com.dorvalin.ralrolor.backend.OnboardingStepType
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ui.showToast
import javax.inject.Inject
import logging.Logger

/**
 * Acts as the listener for both email dialogs. A confirm from either dialog ends up in onConfirm,
 * which closes the host activity.
 */
class OnBoardingContributorActivateEmailFragment : LoggedInBaseFragment(), OnboardingStepProvider,
    EmailActivatedDialog.Listener, EmailNotVerifiedDialog.Listener {

    private lateinit var binding: LayoutWebonboardingEmailScreenBinding
    /**
     * Built in onCreate from the factory injected in onAttach, so nothing may touch it before
     * onCreate has run.
     */
    private lateinit var viewModel: ActivateEmailContract

    @Inject
    lateinit var viewModelFactory: OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory
    /**
     * Assigned only in onAttach, which throws unless the host activity implements both
     * OnStepCompletedListener and OnBoardingNavigator.
     */
    private lateinit var onStepCompletedListener: OnStepCompletedListener
    /**
     * Created on first onViewCreated using childFragmentManager and kept across view recreation.
     * The null-safe calls in toggleLoading cover any update that arrives earlier.
     */
    private var loadingListener: ProgressDialogController? = null

    /**
     * Holds the email typed into the edit view until the view model emits EDIT_EMAIL. While it is
     * still null, that emission opens nothing.
     */
    private var pendingEmail: String? = null

    /**
     * With false the layout's default label stays as it is; only true swaps in the secondary
     * title.
     */
    private fun updateSecondaryTitle(shouldReplaceTitle: Boolean) {
        if (shouldReplaceTitle) {
            binding.emailLabel.text = getString(R.string.onboarding_secondary_title)
        }
    }

    private fun requestEmailVerification(source: OnboardingEmailVerificationSource) {
        // Once the activated dialog is marked shown, every later request is dropped, AUTO
        // included, so the view model never receives another source.
        if (DialogShownMarker.isShown(requireContext(), ON_BOARDING_EMAIL_ACTIVATED_DIALOG)) return

        // The observer on verificationSource in observeViewModel acts on this value.
        viewModel.setVerificationSource(source)
    }

    private fun observeViewModel() {
        // A true resendEnabled shows the same activated dialog as a verified email, which also
        // sets the shown mark.
        viewModel.resendEnabled.observe(viewLifecycleOwner) {
            if (it) showEmailActivatedDialog()
        }
        viewModel.verificationSource.observe(viewLifecycleOwner) {
            // AUTO reaches the empty else branch, so the fragment itself does nothing for an
            // automatic request.
            when (it) {
                OnboardingEmailVerificationSource.EDIT_EMAIL -> {
                    pendingEmail?.let(::openChangeEmail)
                }
                OnboardingEmailVerificationSource.RESEND_EMAIL -> {
                    viewModel.resendEmail()
                }
                else -> {
                }
            }
        }
        // When agent is null no observer is attached, and the view keeps the email set in onStart.
        viewModel.agent?.observe(viewLifecycleOwner) {
            binding.changeEmailView.email = it?.email.unbox()
        }
        // Any emission shows the toast; the emitted value is never read.
        viewModel.navigateToFinish.observe(viewLifecycleOwner) {
            requireContext().showToast(getString(R.string.sent_activation_email_onboarding))
        }
        observeEmailState()
    }

    private fun observeEmailState() {
        // Each emission creates and shows a new dialog instance under a fixed tag, so repeated
        // values can stack dialogs.
        viewModel.emailVerified.observe(viewLifecycleOwner) {
            if (it) showEmailActivatedDialog() else showEmailNotVerifiedDialog()
        }

        viewModel.showResendButton.observe(viewLifecycleOwner) { toggleResendButtonVisibility(it) }
        viewModel.inProgress.observe(viewLifecycleOwner) { toggleLoading(it) }
    }

    private fun showEmailActivatedDialog() {
        EmailActivatedDialog()
            .also { it.listener = this }
            .show(requireFragmentManager(), ON_BOARDING_EMAIL_ACTIVATED_DIALOG)

        // Marking after show is what makes requestEmailVerification skip all later requests.
        DialogShownMarker.markShown(requireContext(), ON_BOARDING_EMAIL_ACTIVATED_DIALOG)
    }

    private fun showEmailNotVerifiedDialog() {
        EmailNotVerifiedDialog()
            .also { it.listener = this }
            .show(
                requireFragmentManager(),
                ON_BOARDING_EMAIL_NOT_ACTIVATED_DIALOG
            )
    }

    private fun toggleLoading(loading: Boolean) {
        // Posting to the main looper defers show and hide to a later main-thread turn while
        // keeping them in emission order.
        Handler(Looper.getMainLooper()).post {
            if (loading) {
                loadingListener?.show()
            } else {
                loadingListener?.hide()
            }
        }
    }

    private fun openChangeEmail(newEmail: String) {
        val intent = Intent(requireContext(), MobileOnBoardingChangeEmailActivity::class.java)
        // The target activity receives the edited email under the key "email_id".
        intent.putExtra("email_id", newEmail)
        startActivity(intent)
    }

    private fun showSetupLaterDialog(fragmentManager: FragmentManager) {
        // Looking up the tag first keeps repeated back taps from stacking a second dialog.
        if (fragmentManager.findFragmentByTag(SETUP_LATER_DIALOG) == null) {
            SetupLaterDialog().show(fragmentManager, SETUP_LATER_DIALOG)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the change-email activity. A blank id
        // reports verification complete; otherwise the stored id replaces the shown email.
        val onboardingEmailId = getOnboardingEmailId(requireContext())
        if (onboardingEmailId.isBlank()) {
            viewModel.onVerificationComplete()
        } else {
            binding.changeEmailView.email = onboardingEmailId
        }
    }

    private fun toggleResendButtonVisibility(enable: Boolean) {
        if (enable) {
            binding.textButtonResendEmail.undim()
        } else {
            binding.textButtonResendEmail.dim()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStepCompletedListener && context is OnBoardingNavigator) {
            onStepCompletedListener = context
        } else {
            throw ClassCastException("Parent activity should be a OnStepCompletedListener and OnBoardingNavigator")
        }

        // Builds the activate-email subcomponent from the activity's dependency graph and injects
        // viewModelFactory, which onCreate needs next.
        if (context is DependencyProvider<*>) {
            (requireActivity() as DependencyProvider<*>).get()
                .let { it as OnBoardingSubcomponent? }
                ?.activateEmailSubcomponent(ActivateEmailModule())
                ?.inject(this)
        } else {
            throw ClassCastException("Parent activity should be a ActivityComponentDispatcher")
        }
    }

    override val onboardingStepType: OnboardingStepType
        get() = OnboardingStepType.ACTIVATE_EMAIL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeEmailView.setupTouchDelegate()
        if (loadingListener == null) {
            loadingListener = FragmentProgressDialogController.create(childFragmentManager)
        }
        val args = arguments
        if (args != null) {
            // Cast straight to Boolean; newInstance always puts this key, so arguments created
            // that way always carry it.
            val shouldReplaceTitle = args.get(ARGS_SHOULD_REPLACE_TITLE) as Boolean

            updateSecondaryTitle(shouldReplaceTitle)
        } else {
            Logger.log("Argument ARGS_SHOULD_REPLACE_TITLE is not set, will fallback to default title")
        }
        // Binding observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not receive duplicate callbacks.
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnBoardingActivateEmailFragmentViewModelImpl::class.java)
    }

    // The view model is already created in onCreate.
    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_webonboarding_email_screen,
            container,
            false
        )
        return binding.root
    }

    override fun onContinue() {
        // Reports this step as done, passing 0 and null along with the step type.
        onStepCompletedListener.onStepCompleted(0, OnboardingStepType.ACTIVATE_EMAIL, null)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are reassigned on every resume. Each edit and resend first checks connectivity
        // through runOnlineOrToast.
        binding.changeEmailView.editEmailListener = object : ChangeEmailView.EditEmailListener {
            override fun onEmailEdited(currentEmail: String) {
                OnlineBehaviors.runOnlineOrToast(requireContext()) {
                    pendingEmail = currentEmail
                    requestEmailVerification(OnboardingEmailVerificationSource.EDIT_EMAIL)
                }
            }
        }
        binding.textButtonResendEmail.setOnClickListener {
            OnlineBehaviors.runOnlineOrToast(requireContext()) {
                requestEmailVerification(OnboardingEmailVerificationSource.RESEND_EMAIL)
            }
        }

        binding.backIcon.setOnClickListener { showSetupLaterDialog(childFragmentManager) }

        binding.saveButton.setOnClickListener {
            OnlineBehaviors.runOnlineOrToast(requireContext()) {
                Logger.tag("ProgressBarIssue").log("verifyOnBoardingStepsCompleted()")
                viewModel.showEmailSentMessage()
            }
        }

        // Sends AUTO on every resume; only the view model reacts to it, and only until the
        // activated dialog has been marked shown.
        requestEmailVerification(OnboardingEmailVerificationSource.AUTO)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the edit listener, whose callback captures this fragment and calls
        // requireContext.
        binding.changeEmailView.editEmailListener = null
    }

    override fun onConfirm() {
        // Called from the dialog listeners; ends the whole host activity, not just this step.
        requireActivity().finish()
    }

    companion object {
        private const val ARGS_SHOULD_REPLACE_TITLE = "argsShouldReplaceTitle"
        private const val ON_BOARDING_EMAIL_ACTIVATED_DIALOG = "on_boarding_email_activated_dialog"
        private const val ON_BOARDING_EMAIL_NOT_ACTIVATED_DIALOG = "on_boarding_email_not_activated_dialog"
        private const val SETUP_LATER_DIALOG = "setup_later_dialog"

        /**
         * Always stores the title flag, so onViewCreated finds it in the arguments.
         */
        fun newInstance(shouldReplaceTitle: Boolean): OnBoardingContributorActivateEmailFragment {
            val fragment = OnBoardingContributorActivateEmailFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_SHOULD_REPLACE_TITLE, shouldReplaceTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Records what triggered a verification request; only EDIT_EMAIL and RESEND_EMAIL cause any
     * action in the fragment.
     */
    enum class OnboardingEmailVerificationSource {
        AUTO, EDIT_EMAIL, RESEND_EMAIL
    }
}
