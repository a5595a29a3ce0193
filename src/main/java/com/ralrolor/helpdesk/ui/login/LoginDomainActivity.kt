/*
 * The domain screen injects its dependencies from the pre-login component, builds
 * LoginDomainViewModelImpl and observes its LiveData. A stored domain fills an empty field,
 * loading disables submit, errors show as toasts, and navigation or SSO requests start the next
 * screen. Submit hands the trimmed text to submitDomain. Results that arrive as EventBus events,
 * meaning field errors and the credentials or SSO routes, are received only between onResume and
 * onPause, on the main thread.
 */
package com.ralrolor.helpdesk.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di.login.LoginDomainModule
import butterknife.ButterKnife
import butterknife.Unbinder
import com.dorvalin.migration.AppMigration
import com.dorvalin.ui.showToast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.login.redirect.FreshchatRedirectionActivity
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.login.CredentialsEvent
import com.ralrolor.helpdesk.presentation.login.LoginDomainViewModelImpl
import com.ralrolor.helpdesk.presentation.login.ShowMessage
import com.ralrolor.helpdesk.presentation.login.SsoEvent
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The first login screen: the user enters the helpdesk domain, and the domain decides whether the
 * login goes on with email and password, SSO or the organisation's login.
 */
class LoginDomainActivity : PreLoginBaseActivity() {

    /**
     * The flags start a new task and clear the existing one, so this screen replaces any back
     * stack there was.
     */
    object LAUNCHER {
        fun createIntent(context: Context): Intent =
            Intent(context, LoginDomainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appMigration: AppMigration

    lateinit var domainRootLayout: ScrollView
    lateinit var domainUrl: TextInputEditText
    lateinit var forgotUrl: TextView
    lateinit var submit: Button
    lateinit var domainUrlLayout: TextInputLayout
    lateinit var signup: TextView

    private lateinit var viewModel: LoginDomainViewModelImpl
    private lateinit var unbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model is built, because ViewModelProvider reads
        // factory.
        FdApplication[this].preLoginComponent
            ?.loginDomainComponent(LoginDomainModule())
            ?.inject(this)
        setContentView(R.layout.activity_login_domain)
        // Binding comes after setContentView so the views exist; onDestroy releases the binding.
        unbinder = ButterKnife.bind(this)
        forgotUrl.setOnClickListener { startActivity(ForgotHelpDeskURLActivity.createIntent(this)) }
        viewModel = ViewModelProvider(this, factory)[LoginDomainViewModelImpl::class.java]
        viewModel.domainLiveData.observe(this) { domain ->
            if (domainUrl.text.isNullOrEmpty()) domainUrl.setText(domain)
        }
        // Null counts as not loading, so submit stays enabled.
        viewModel.loadingLiveData.observe(this) { loading -> submit.isEnabled = loading != true }
        viewModel.errorLiveData.observe(this) { message -> showToast(message.resolve(this)) }
        // Any emitted value opens the redirection screen; the value itself is not used.
        viewModel.navigationLiveData.observe(this) {
            startActivity(Intent(this, FreshchatRedirectionActivity::class.java))
        }
        viewModel.ssoRequestLiveData.observe(this) { request ->
            startActivity(Intent(Intent.ACTION_VIEW, request.toUri()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while in the foreground, so events posted while paused are not delivered
        // here.
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }

    fun onDomainUrlTextChanged(text: Editable?) {
        // Typing hides a shown error; emptying the field leaves the error as it is.
        if (!text.isNullOrEmpty()) domainUrlLayout.isErrorEnabled = false
    }

    fun onClickSubmit() {
        // Trimmed so that leading or trailing spaces do not reach the domain check.
        viewModel.submitDomain(domainUrl.text.toString().trim())
    }

    private fun showDomainError(message: String) {
        // The error is enabled before its message is set, then focus moves to the field so it can
        // be corrected.
        domainUrlLayout.isErrorEnabled = true
        domainUrlLayout.error = message
        domainUrl.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMessage(event: ShowMessage) = showDomainError(event.message)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowError(event: TextValue) = showDomainError(event.value)

    /**
     * Each route event carries the loginDomainInfo that the next screen is started with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startLoginCredentialsActivity(event: CredentialsEvent) {
        startActivity(LoginCredentialsActivity.createIntent(this, event.loginDomainInfo))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startLoginSsoActivity(event: SsoEvent) {
        startActivity(LoginSsoActivity.LAUNCHER.createIntent(this, event.loginDomainInfo))
    }
}
