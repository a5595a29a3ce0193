package com.ralrolor.helpdesk.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.login.LoginSsoViewModelModule
import butterknife.ButterKnife
import butterknife.Unbinder
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.login.LoginCompletedEvent
import com.ralrolor.helpdesk.presentation.login.LoginSsoViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The SSO login: the helpdesk's own login page opens in a web view, and the session cookies it sets
 * once the user has signed in are handed to the view model, which saves the token.
 */
class LoginSsoActivity : PreLoginBaseActivity() {

    object LAUNCHER {
        fun createIntent(context: Context, loginDomainInfo: LoginDomainInfo): Intent =
            Intent(context, LoginSsoActivity::class.java).putExtra(EXTRA_DOMAIN_INFO, loginDomainInfo)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar

    private lateinit var loginDomainInfo: LoginDomainInfo
    private lateinit var viewModel: LoginSsoViewModel
    private lateinit var unbinder: Unbinder

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        loginDomainInfo = intent.getParcelableExtra(EXTRA_DOMAIN_INFO)!!
        FdApplication[this].preLoginComponent
            ?.loginSsoComponent(LoginSsoViewModelModule(applicationContext, loginDomainInfo))
            ?.inject(this)
        setContentView(R.layout.activity_login_sso)
        unbinder = ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        viewModel = ViewModelProvider(this, factory)[LoginSsoViewModel::class.java]
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                // The session cookies of the helpdesk carry the token once the user has signed in.
                CookieManager.getInstance().getCookie(url)?.let { viewModel.submitResult(it) }
            }

            // A login page behind HTTP basic authentication asks for the user's name and password.
            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                HttpAuthenticationDialogFragment.newInstance(null, null, null,
                    object : HttpAuthenticationDialogFragment.Listener {
                        override fun onLogin(username: String, password: String) = handler.proceed(username, password)
                        override fun onCancel() = handler.cancel()
                    }).show(supportFragmentManager, "http_authentication")
            }
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.ssoDomainLiveData.observe(this) { url -> webView.loadUrl(url) }
    }

    override fun onResume() {
        super.onResume()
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

    /** Signs in with email and password on the same helpdesk instead. */
    fun onClickNormalLogin() {
        startActivity(LoginCredentialsActivity.createIntent(this, loginDomainInfo))
        finish()
    }

    /** Back to the first login screen, to enter another helpdesk. */
    fun onClickHome() {
        startActivity(LoginDomainActivity.LAUNCHER.createIntent(this))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startHomeActivity(event: LoginCompletedEvent) {
        gotoHome()
    }

    companion object {
        private const val EXTRA_DOMAIN_INFO = "loginDomainInfo"
    }
}
