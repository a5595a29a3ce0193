/*
 * Reads the token from the redirect link and hands it to the view model once, then reacts to the
 * view model's three live data streams and to failure events on the bus. An agent type calls
 * gotoHome; a dismiss, or a login state carrying an error, returns to login. Injection must run
 * before the view model is fetched, because the factory is an injected field.
 */
package com.ralrolor.helpdesk.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.login.FreshIdLoginViewModelModule
import com.dorvalin.ralrolor.backend.FIDToken
import com.dorvalin.ui.showToast
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.login.FreshIdLoginViewModelImpl
import com.ralrolor.helpdesk.presentation.login.ShowMessageFailure
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val QUERY_PARAMETER_TOKEN = "token"

/**
 * Receives the redirect of the organisation (FreshID) login: the token it carries is exchanged for
 * the helpdesk's auth token, and the home screen opens. A failed exchange goes back to the first
 * login screen.
 */
class FreshIdRedirectionHandlerActivity : PreLoginBaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var viewModel: FreshIdLoginViewModelImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory and eventBus through the pre-login component; the next line reads factory
        // and onResume reads eventBus.
        FdApplication[this].preLoginComponent
            ?.freshIdRedirectionComponent(FreshIdLoginViewModelModule())
            ?.inject(this)
        // The view model is scoped to this activity, so it outlives a configuration change
        // together with the exchange it has started.
        viewModel = ViewModelProvider(this, factory)[FreshIdLoginViewModelImpl::class.java]
        viewModel.agentTypeLiveData.observe(this) { gotoHome() }
        viewModel.dismissLiveData.observe(this) { backToLogin(getString(R.string.something_went_wrong)) }
        viewModel.loginStateLiveData.observe(this) { state ->
            if (state.err != null) backToLogin(getString(R.string.something_went_wrong))
        }
        // A link ending in ?token=abc gives "abc"; a link without the parameter, or no data at
        // all, gives null.
        val token = intent.data?.getQueryParameter(QUERY_PARAMETER_TOKEN)
        if (token.isNullOrEmpty()) {
            backToLogin(getString(R.string.something_went_wrong))
        } else if (savedInstanceState == null) {
            // Only on first creation, so the token is sent once and not again after a recreation.
            viewModel.onTokenReceived(FIDToken(token, null, null))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so a ShowMessageFailure posted while paused is not
        // delivered here.
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    /**
     * Delivered on the main thread, because backToLogin shows a toast and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: ShowMessageFailure) = backToLogin(getString(event.messageId))

    /**
     * Every failure path ends here; finish() keeps this screen off the back stack.
     */
    private fun backToLogin(message: String) {
        showToast(message)
        startActivity(LoginDomainActivity.LAUNCHER.createIntent(this))
        finish()
    }
}
