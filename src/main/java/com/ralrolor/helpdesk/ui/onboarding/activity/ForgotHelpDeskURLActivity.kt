/*
 * Lets a user request their help desk URL by email and reacts to the outcome. Requests go from the
 * email field's keyboard action or the submit button to the view model. Its state LiveData is
 * observed here and mapped to a success dialog, an error snackbar or a field error. The dialog
 * calls back through onOkClicked, which closes the screen.
 */
package com.ralrolor.helpdesk.ui.onboarding.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrolor.helpdesk.OnlineBehaviors
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel.ForgotUrlState
import com.ralrolor.helpdesk.ui.onboarding.HostURLSuccessDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.databinding.ForgotUrlScreenBinding
import app.di.login.ForgotUrlModule
import javax.inject.Inject

class ForgotHelpDeskURLActivity : AppCompatActivity(), HostURLSuccessDialogFragment.OnOkClickedListener {

    private lateinit var binding :  ForgotUrlScreenBinding
    private lateinit var viewModel: ForgotURLHelpDeskViewModel
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgotHelpDeskURLActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotUrlScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must run before the next line, which reads factory to build the view model.
        FdApplication.app(this).getAppComponent()
            .plus(ForgotUrlModule())
            .inject(this)
        viewModel = ViewModelProviders.of(this@ForgotHelpDeskURLActivity, factory)[ForgotURLHelpDeskViewModel::class.java]
        // The DONE action requests the URL and returns false, so the event is not consumed; any
        // other action returns true and is swallowed. Unlike the submit button, this path does not
        // go through OnlineBehaviors.
        binding.emailInput.setOnEditorActionListener { v, actionId, _ ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE -> {
                    viewModel.requestHelpDeskUrl(binding.emailInput.text.toString())
                    false
                }
                else -> true
            }
        }
        setClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.state.observe(this@ForgotHelpDeskURLActivity, Observer {
            handleViewState(it)
        })
    }

    private fun setClickListeners() {
        binding.submitButton.setOnClickListener{
            // Wraps the request in OnlineBehaviors.runOnlineOrToast, which decides whether the
            // lambda runs.
            OnlineBehaviors.runOnlineOrToast(this@ForgotHelpDeskURLActivity) {
                viewModel.requestHelpDeskUrl(binding.emailInput.text.toString())
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun handleViewState(forgotUrlState: ForgotUrlState) {
        when (forgotUrlState) {
            is ForgotUrlState.Success -> {
                // LiveData re-delivers the latest state to a new observer, for example after
                // rotation, so the tag lookup keeps a Success from stacking a second dialog on one
                // already shown.
                if(supportFragmentManager.findFragmentByTag(HostURLSuccessDialogFragment::class.java.simpleName) == null) {
                    HostURLSuccessDialogFragment().show(supportFragmentManager, HostURLSuccessDialogFragment::class.java.simpleName)
                }
            }
            is ForgotUrlState.Error -> {
                Snackbar.make(binding.scrollView, R.string.forget_url_error_message, Snackbar.LENGTH_SHORT).show()
            }
            is ForgotUrlState.ValidationError2 -> {
                // Sets the error on the input layout rather than on the edit text, then moves
                // focus there.
                binding.emailLayout.run {
                    error = getString(R.string.username_validation_error_message)
                    requestFocus()
                }
            }
        }

    }

    /**
     * Called by the dialog's OK button through the listener bound in its onAttach.
     */
    override fun onOkClicked() {
        finish()
    }
}
