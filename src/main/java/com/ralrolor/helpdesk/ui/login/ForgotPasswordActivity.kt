/*
 * Lets a user ask for a password reset by email. onCreate injects dependencies, obtains the
 * ViewModel, inflates the binding and observes the ViewModel's progress and error streams.
 * Submitting by the button or the keyboard's Done action asks for confirmation before the typed
 * email goes to the ViewModel. Outcomes arrive as EventBus events: CloseScreen closes the screen,
 * ShowEmailError marks the field, and TextValue shows a snackbar. The activity is subscribed only
 * between onResume and onPause, so events posted while it is paused are not handled here.
 */
package com.ralrolor.helpdesk.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.Unbinder
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.login.CloseScreen
import com.ralrolor.helpdesk.presentation.login.ShowEmailError
import com.ralrolor.helpdesk.presentation.login.ForgotPasswordViewModel
import com.dorvalin.ui.showToast
import com.google.android.material.snackbar.Snackbar
import app.databinding.ForgotPasswordBinding
import app.di.login.ForgotPasswordViewModelModule
import app.errors.ErrorMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class ForgotPasswordActivity : PreLoginBaseActivity() {

  companion object {
    fun createIntent(context: Context): Intent = Intent(context, ForgotPasswordActivity::class.java)
  }

  @Inject lateinit var factory: ViewModelProvider.Factory
  @Inject lateinit var eventBus: EventBus
  private lateinit var unBinder: Unbinder
  private lateinit var viewModel: ForgotPasswordViewModel
  private lateinit var binding: ForgotPasswordBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection is skipped when no pre-login component is available
    FdApplication[this].preLoginComponent
        ?.forgotPasswordComponent(ForgotPasswordViewModelModule())
        ?.inject(this)

    // This reads factory from the injection above, and reading a lateinit property before it is
    // assigned throws. Because the provider is scoped to this activity, the same ViewModel
    // survives configuration changes.
    viewModel = ViewModelProvider(this, factory)[ForgotPasswordViewModel::class.java]
    binding = ForgotPasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This comes after setContentView because ButterKnife finds views in the current content;
    // onDestroy releases the binding.
    unBinder = ButterKnife.bind(this)
    // These callbacks are tied to the activity's lifecycle, so they run only while it is at least
    // started.
    viewModel.emailProgress.observe(this, ::onLoadingChanged)
    viewModel.errors.observe(this, ::onMessageChanged)
    binding.emailInput.setOnEditorActionListener { view, actionId, event ->
      onEditorAction(view, actionId, event)
    }

    bindListeners()
  }

  override fun onDestroy() {
    super.onDestroy()
    unBinder.unbind()
  }

  override fun onPause() {
    // Unregistering here mirrors registering in onResume, which keeps the activity from
    // registering twice, something EventBus rejects.
    eventBus.unregister(this)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    eventBus.register(this)
  }

  /**
   * A null value matches neither branch and leaves the UI as it is; true locks both controls and
   * false restores them.
   */
  private fun onLoadingChanged(loading: Boolean?) {
    if (loading == true) {
      binding.emailInput.isEnabled = false
      binding.submitButton.isEnabled = false
      binding.submitButton.text = getString(R.string.loading)
    } else if (loading == false) {
      binding.submitButton.text = getString(R.string.forgot_password_submit)
      binding.submitButton.isEnabled = true
      binding.emailInput.isEnabled = true
    }
  }

  private fun onMessageChanged(message: ErrorMessage) {
    showToast(message.resolve(this))
  }

  /**
   * Only IME_ACTION_DONE is consumed; other actions such as IME_ACTION_NEXT return false and get
   * the default handling.
   */
  private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    val isActionDone = actionId == EditorInfo.IME_ACTION_DONE

    if (isActionDone) {
      // This reuses the submit listener, so Done also goes through the confirmation dialog.
      binding.submitButton.callOnClick()
      return true
    }

    return false
  }

  private fun bindListeners() {
    binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    binding.closeButton.setOnClickListener { onBackClicked(it) }
  }

  private fun onSubmitClicked(view: View) {
    // Only Yes submits; No has no listener and just dismisses the dialog.
    MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
        .setMessage(R.string.forgot_password_confirmation)
        .setPositiveButton(R.string.yes) { _, _ -> onSubmitConfirmed() }
        .setNegativeButton(R.string.no, null)
        .show()
  }

  private fun onSubmitConfirmed() {
    // The text is passed exactly as typed, with no trimming in this class.
    viewModel.submitEmail(binding.emailInput.text.toString())
  }

  private fun onBackClicked(view: View) {
    finish()
  }

  /**
   * MAIN delivery runs these handlers on the UI thread, whatever thread posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun closeScreen(event: CloseScreen) {
    showToast(getString(R.string.forgot_password_success))
    finish()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun emailError(event: ShowEmailError) {
    // Nothing in this activity clears this error afterwards.
    binding.emailLayout.error = event.message
    binding.emailInput.requestFocus()
  }

  /**
   * This overload shares a name with the one above; EventBus chooses the handler by the event's
   * parameter type.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun emailError(event: TextValue) {
    Snackbar.make(binding.formLayout, event.value, Snackbar.LENGTH_SHORT).show()
  }
}
