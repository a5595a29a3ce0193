/*
 * Collects a username and password, hands them to LoginCredentialsViewModel and reacts to what
 * comes back from two channels: LiveData for loading, toast text and Google button visibility, and
 * EventBus events for field errors, messages and navigation. Each login tap pushes true through
 * loginClickPublisher, and that one signal both switches the screen into its loading state and
 * submits the current input text. Google sign-in runs as a round trip: a ShowGoogleLoginScreen
 * event opens GoogleSignInActivity with request code 10001, and its result extras go back to the
 * view model. Bus events reach the activity only between onResume and onPause, and injection must
 * finish in onCreate before the view model is created from the factory.
 */
package com.ralrolor.helpdesk.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.ralrolor.googlesignin.GoogleSignInActivity
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.login.ShowMessage
import com.ralrolor.helpdesk.presentation.login.ShowGoogleLoginScreen
import com.ralrolor.helpdesk.presentation.login.LoginCompletedEvent
import com.ralrolor.helpdesk.presentation.login.LoginCredentialsViewModel
import com.ralrolor.helpdesk.presentation.login.SsoEvent
import com.ralrolor.helpdesk.presentation.login.ShowPasswordError
import com.ralrolor.helpdesk.presentation.login.ShowUsernameError
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ui.showToast
import com.google.android.material.snackbar.Snackbar
import app.databinding.LoginCredentialsBinding
import app.di.login.LoginCredentialsViewModelModule
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class LoginCredentialsActivity : PreLoginBaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    lateinit var viewModel: LoginCredentialsViewModel
    private lateinit var binding: LoginCredentialsBinding
    lateinit var unbinder: Unbinder

    /**
     * Only ever emits true, once per login tap or keyboard Done, and onCreate attaches two
     * subscribers to it: one that sets the loading state and one that submits the credentials.
     */
    private val loginClickPublisher: PublishSubject<Boolean> = PublishSubject.create()

    companion object {
        // The extra key "accountProperties" must match the key onCreate reads to build the
        // injection module.
        fun createIntent(context: Context, loginDomainInfo: LoginDomainInfo): Intent {
            return Intent(context, LoginCredentialsActivity::class.java).apply {
                putExtra("accountProperties", loginDomainInfo)
            }
        }
    }

    /**
     * A null bundle submits nothing; a missing success flag is read as false, and a missing email
     * or token is passed on as null.
     */
    private fun handleLoginExtras(extras: Bundle?) {
        extras?.let {
            viewModel.submitGoogleLogin(
                it.getBoolean("EXTRA_KEY_IS_GOOGLE_LOGIN_SUCCESS", false),
                it.getString("EXTRA_KEY_EMAIL"),
                it.getString("EXTRA_KEY_ID_TOKEN")
            )
        }
    }

    private fun setupViews() {
        val spannableForgotPasswordText = SpannableString(getString(R.string.forgot_password))
        // The span runs from 0 to the full length, so the whole label is drawn as a link; the tap
        // itself is handled by the click listener set below.
        spannableForgotPasswordText.setSpan(URLSpan(""), 0, spannableForgotPasswordText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgotPasswordButton.setText(spannableForgotPasswordText, TextView.BufferType.SPANNABLE)

        // Done only counts when the view's id is R.id.password, and it goes through callOnClick so
        // the keyboard path runs the same listener as a tap; returning false leaves every other
        // action to default handling.
        binding.passwordInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && v.id == R.id.password) {
                binding.loginButton.callOnClick()
                return@OnEditorActionListener true
            }
            false
        })

        binding.loginButton.setOnClickListener {
            loginClickPublisher.onNext(true)
        }

        binding.forgotPasswordButton.setOnClickListener {
            startActivity(ForgotPasswordActivity.createIntent(this))
        }

        binding.cancelButton.setOnClickListener { finish() }

        binding.googleSignInButton.setOnClickListener {
            viewModel.startGoogleSignIn()
        }
    }

    /**
     * While loading, the button text changes and the inputs are disabled so the credentials can't
     * be edited or resubmitted; the cancel button only has its clickability toggled.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.loginButton.text = getString(R.string.loading)
        } else if (!loading) {
            binding.loginButton.text = getString(R.string.login_submit)
        }
        binding.loginButton.isEnabled = !loading
        binding.googleSignInButton.isEnabled = !loading
        binding.usernameInput.isEnabled = !loading
        binding.passwordInput.isEnabled = !loading
        binding.cancelButton.isClickable = !loading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10001 is the request code of the Google sign-in screen
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleLoginExtras(data.extras)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If preLoginComponent is null the safe calls skip injection, and reading the lateinit
        // factory on the next line then throws UninitializedPropertyAccessException.
        FdApplication.from(this)
                .preLoginComponent
                ?.loginCredentialsComponent(LoginCredentialsViewModelModule(intent.extras?.getParcelable<LoginDomainInfo>("accountProperties")))
                ?.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginCredentialsViewModel::class.java]
        binding = LoginCredentialsBinding.inflate(layoutInflater)
        binding.root.run {
            setContentView(this)
            // Binding here activates the @OnTextChanged handlers below; the returned unbinder is
            // released in onDestroy.
            unbinder = ButterKnife.bind(this@LoginCredentialsActivity)

            // A null loading value fails the !! check with a NullPointerException.
            viewModel.loading.observe(this@LoginCredentialsActivity, Observer { loading ->
                setLoading(loading!!)
            })
            // A login tap also drives the same controls, so the last value from either source
            // decides the loading state.
            loginClickPublisher.subscribe {
                setLoading(it)
            }
            // Each view state is turned into text against this activity's context and shown as a
            // toast.
            viewModel.viewState.observe(this@LoginCredentialsActivity, Observer {
                showToast(it.resolve(this@LoginCredentialsActivity))
            })
            viewModel.googleSignInEnabled.observe(this@LoginCredentialsActivity, Observer {
                // A null value matches neither branch and leaves the current visibility in place.
                if (it == true) {
                    binding.googleSignInButton.visibility = View.VISIBLE
                } else if (it == false) {
                    binding.googleSignInButton.visibility = View.GONE
                }
            })
            setupViews()
            // The inputs are read when each tap is emitted, not when the subscription is set up,
            // so whatever is typed at that moment is what gets submitted.
            loginClickPublisher.toFlowable(BackpressureStrategy.LATEST)
                    .onBackpressureDrop()
                    .subscribeBy {
                        viewModel.submitLogin(
                                binding.usernameInput.text.toString(),
                                binding.passwordInput.text.toString()
                        )
                    }
        }
    }

    override fun onDestroy() {
        // Releases the ButterKnife binding made in onCreate before the activity is torn down.
        unbinder.unbind()
        super.onDestroy()
    }

    @OnTextChanged(R.id.password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun onPasswordTextChange(editable: Editable) {
        // The error is cleared only once the field holds text; emptying the field keeps an
        // existing error.
        if (!TextUtils.isEmpty(editable)) {
            binding.passwordLayout.isErrorEnabled = false
        }
    }

    override fun onPause() {
        // Stop receiving bus events while not in the foreground
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Receive bus events while in the foreground
        eventBus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowError(event: TextValue) {
        // Shown on rootLayout, unlike ShowMessage, which anchors its snackbar to the Google
        // button.
        Snackbar.make(binding.rootLayout, event.value, Snackbar.LENGTH_SHORT).show()
    }

    @OnTextChanged(R.id.username, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun onUsernameTextChange(editable: Editable) {
        if (!TextUtils.isEmpty(editable)) {
            binding.usernameLayout.isErrorEnabled = false
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showMessage(event: ShowMessage) {
        Snackbar
            .make(binding.googleSignInButton, event.message, Snackbar.LENGTH_SHORT)
            .show()
        // Drop the sticky event once it has been shown
        eventBus.removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showPasswordError(event: ShowPasswordError) {
        // Each field error handler turns off the other field's error, so at most one field shows
        // an error, and it moves focus to the faulty field.
        binding.usernameLayout.isErrorEnabled = false
        binding.passwordLayout.isErrorEnabled = true
        binding.passwordLayout.error = event.message
        binding.passwordInput.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showUsernameError(event: ShowUsernameError) {
        // Mirrors showPasswordError with the two fields swapped.
        binding.usernameLayout.isErrorEnabled = true
        binding.passwordLayout.isErrorEnabled = false
        binding.usernameLayout.error = event.message
        binding.usernameInput.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startGoogleLoginScreen(event: ShowGoogleLoginScreen) {
        // The request code 10001 must match the one onActivityResult checks, or the result will
        // not reach handleLoginExtras.
        startActivityForResult(
            GoogleSignInActivity.createIntent(this, event.clientKey),
            10001
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startHomeActivity(event: LoginCompletedEvent) {
        gotoHome()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startLoginSsoActivity(event: SsoEvent) {
        startActivity(LoginSsoActivity.LAUNCHER.createIntent(this, event.loginDomainInfo))
        // Finishing removes this screen from the back stack, so Back from the SSO screen does not
        // return here.
        finish()
    }
}
