/*
 * Screen where a logged-in user edits their onboarding email address, prefilled from the launching
 * intent's "email_id" extra. setupContent injects dependencies, inflates the layout, obtains the
 * view model and subscribes to its loading and state LiveData. onStart wires the save and cancel
 * buttons. Save passes the typed address to changeEmail. Loading values drive the progress dialog.
 * Success and Failure both show a toast and close the screen, while EmailInUse keeps it open with
 * a field error.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailViewModel
import com.ralrolor.helpdesk.presentation.mobileonboarding.ChangeEmailViewModel
import com.ralrolor.helpdesk.OnlineBehaviors
import com.ralrolor.helpdesk.ui.FragmentProgressDialogController
import com.ralrolor.helpdesk.ProgressDialogController
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ui.showToast
import databinding.LayoutChangeEmailScreenBinding
import app.di.EmailActivationModule
import javax.inject.Inject
import logging.Logger

class MobileOnBoardingChangeEmailActivity : LoggedInBaseActivity() {

    @Inject
    lateinit var factory: ActivateEmailViewModel.ActivateEmailViewModelFactory

    @Inject
    lateinit var userStore: UserStore

    private lateinit var intentEmail: String
    private lateinit var binding: LayoutChangeEmailScreenBinding
    private lateinit var viewModel: ChangeEmailViewModel
    /**
     * Created once in initLoadingDialog and reached with null-safe calls, so loading updates
     * before creation are silently ignored.
     */
    private var progressDialogController: ProgressDialogController? = null

    private fun initLoadingDialog() {
        // The null check keeps a single controller even if this method runs more than once.
        if (progressDialogController == null) {
            progressDialogController =
                FragmentProgressDialogController.create(supportFragmentManager)
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) {
            onLoadingChanged(it)
        }
        viewModel.state.observe(this) {
            onChangeEmailResult(it)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        FdApplication.from(this).getLoggedInComponent()?.changeEmailInjector(EmailActivationModule())
            ?.inject(this)
        intent?.apply {
            // intentEmail is assigned only when the intent carries a non-null email_id extra.
            getStringExtra("email_id")?.let {
                intentEmail = it
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_email_screen)
        viewModel = ViewModelProvider(this, factory)[ActivateEmailViewModel::class.java]

        // Observers are attached only after viewModel is assigned.
        observeViewModel()
        initLoadingDialog()
    }

    override fun onStart() {
        super.onStart()

        viewModel.emailChanged.observe(this) {
            // Whatever is in the input field when emailChanged emits is what gets stored.
            setOnboardingEmailId(this, binding.emailInput.text.toString())
        }
        binding.emailInput.setText(intentEmail)

        binding.saveButton.setOnClickListener {
            Logger.log("Save and send clicked")
            // changeEmail is called only inside the runOnlineOrToast block.
            OnlineBehaviors.runOnlineOrToast(this) {
                viewModel.changeEmail(binding.emailInput.text.toString())
            }
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        // A null loading value leaves the dialog in its current state.
        isLoading?.let {
            if (it) {
                progressDialogController?.show()
            } else {
                progressDialogController?.hide()
            }
        }
    }

    private fun onChangeEmailResult(event: ActivateEmailViewModel.ActivateEmailEvent?) {
        when (event) {
            is ActivateEmailViewModel.ActivateEmailEvent.Success -> {
                showToast(getString(R.string.sent_activation_email_onboarding))
                finish()
            }
            is ActivateEmailViewModel.ActivateEmailEvent.EmailInUse -> {
                // The screen stays open with focus on the field so the user can enter another
                // address and retry.
                binding.emailLayout.error = getString(R.string.username_validation_error_message)
                binding.emailLayout.requestFocus()
            }
            is ActivateEmailViewModel.ActivateEmailEvent.Failure -> {
                showToast(getString(R.string.Not_able_to_complete_save_and_send))
                finish()
            }
            // A null state is a no-op.
            null -> {}
        }
    }

    companion object
}
