/*
 * Takes an incoming Firebase dynamic link, reads a token, domain and email from its query, stores
 * the email and passes the token and domain to the view model. The view model's response LiveData
 * then drives the screen by code: progress, onboarding, an already-logged-in dialog, home, or an
 * error that closes the task. When that dialog is dismissed, the agent type picks the next screen,
 * which opens in a fresh task. In onCreate, injection must come before the view model is built,
 * because the factory is injected, and the progress helper must exist before any response is
 * handled.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import app.analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrolor.helpdesk.OnlineBehaviors
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel
import com.ralrolor.helpdesk.ui.FragmentProgressDialogController
import com.ralrolor.helpdesk.ProgressDialogController
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingActivity
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ui.showToast
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

class DynamicLinkInterceptorActivity :
    AppCompatActivity(),
    UserAlreadyLoggedInDialog.OnDialogDismissedListener {

    @Inject
    lateinit var userManager: FdUserManager

    @Inject
    lateinit var userStore: UserStore

    @Inject
    lateinit var viewModelFactory:
        DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory

    private lateinit var viewModel: DynamicLinkInterceptorViewModel
    private lateinit var progressHelper: ProgressDialogController

    /**
     * Hides only when shown, so codes 0 and -1 can call this even if code 1 never showed progress.
     */
    private fun hideProgress() {
        if (progressHelper.isShowing) {
            progressHelper.hide()
        }
    }

    private fun initProgressHelper() {
        progressHelper = FragmentProgressDialogController.create(supportFragmentManager)
    }

    /**
     * A null result, or one without a link, is ignored. Otherwise the email is stored and the
     * domain logged and tracked before the view model gets the token and domain.
     */
    private fun handleDynamicLink(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val link = pendingDynamicLinkData?.link
        link?.let {
            val deepLinkParams = DeepLinkParams(link)
            Logger.info("Domain: ${deepLinkParams.domain}")
            setOnboardingEmailId(this, deepLinkParams.email)
            Analytics.track("WebToMobileOnboarding", mapOf("account_url" to deepLinkParams.domain))
            viewModel.handleDynamicLink(deepLinkParams.perishableToken, deepLinkParams.domain)
        }
    }

    private fun logDynamicLinkError(e: Exception) {
        Logger.logException(e)
    }

    /**
     * NEW_TASK with CLEAR_TASK drops every activity in the target task, so back navigation cannot
     * return to this screen.
     */
    private fun openHomeScreen() {
        val intent = HomeActivity.createSourceIntent(
            "DynamicLinkInterceptorActivity",
            this,
            "0",
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openOnboarding() {
        val intent = OnBoardingActivity.createIntent(
            this,
            "DynamicLinkInterceptorActivity",
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The response data is logged only when it is a String; any other type logs null.
     * finishAffinity then closes this activity and those below it in the task with the same
     * affinity.
     */
    private fun showLoginError(response: DynamicLinkInterceptorViewModel.Response) {
        hideProgress()
        Logger.error(response.data as? String)
        showToast("Some problem happened during logging in. Did you set the password for account?")
        finishAffinity()
    }

    /**
     * Clears the shown markers of both onboarding dialogs and the onboarded flag before onboarding
     * opens.
     */
    private fun showOnboardingDialogs() {
        DialogShownMarker.markNotShown(this, "OnBoardingWelcomeDialog")
        DialogShownMarker.markNotShown(this, "on_boarding_email_activated_dialog")
        setOnBoarded(this, false)
    }

    private fun handleLoginState(response: DynamicLinkInterceptorViewModel.Response?) {
        // A null response, or a code other than 0, 1, 2, 3 and -1, is ignored.
        response?.let {
            // Login state codes emitted by the view model
            when (it.code) {
                // Progress is hidden and the markers reset before onboarding launches; only then
                // is the view model told to reset its onboarding state.
                0 -> {
                    hideProgress()
                    showOnboardingDialogs()
                    openOnboarding()
                    viewModel.resetOnboarding()
                }
                1 -> {
                    showProgress()
                }
                // Progress is left as it is; the next step comes from onDialogDismissed.
                2 -> {
                    showAlreadyLoggedInDialog()
                }

                // Progress is not hidden and this activity is not finished here; the task flags in
                // openHomeScreen clear it.
                3 -> {
                    openHomeScreen()
                }
                -1 -> {
                    showLoginError(it)
                }
            }
        }
    }

    private fun launchAndFinish(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    /**
     * FIELD_AGENT goes to the service task list and every other agent type goes to home. The
     * chosen intent also replaces this activity's own intent before launch.
     */
    private fun routeByAgentType(agentType: AgentType) {
        intent = if (agentType == AgentType.FIELD_AGENT) {
            ServiceTaskHomeActivity.createTaskListIntent(this)
        } else {
            HomeActivity.createSourceIntent(
                "DynamicLinkInterceptorActivity",
                this,
                "0",
            )
        }
        launchAndFinish(intent)
    }

    /**
     * Only FdBackendException is caught. In that case a toast shows, nothing is launched and this
     * activity stays open.
     */
    private suspend fun showHomeScreen() {
        try {
            val agentType = userManager.getAgentType()
            routeByAgentType(agentType)
        } catch (e: FdBackendException) {
            showToast(getString(R.string.something_went_wrong))
        }
    }

    private fun showProgress() {
        progressHelper.setMessage(getString(R.string.deep_link_login_progress_msg)).show()
    }

    /**
     * The tag lookup stops a repeated code 2 from adding a second dialog.
     */
    private fun showAlreadyLoggedInDialog() {
        val dialog =
            supportFragmentManager.findFragmentByTag("on_boarding_login_error_dialog")
        if (dialog == null) {
            UserAlreadyLoggedInDialog().show(
                supportFragmentManager,
                "on_boarding_login_error_dialog",
            )
        }
    }

    /**
     * The listeners are bound to this activity, so they are removed when it stops. A failure is
     * only logged, so no response reaches the view model and the screen stays as it is.
     */
    fun processDynamicLink(intent: Intent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData -> handleDynamicLink(pendingDynamicLinkData) }
            .addOnFailureListener(this) { e ->
                logDynamicLinkError(
                    e,
                )
            }
    }

    /**
     * Routing to home happens only if the dialog is still found by its tag. The suspend call runs
     * in lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    override fun onDialogDismissed() {
        val dialog = supportFragmentManager
            .findFragmentByTag("on_boarding_login_error_dialog")
        if (dialog != null) {
            lifecycleScope.launch {
                showHomeScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link_interceptor)
        FdApplication
            .from(this)
            .getAppComponent()
            .plus(DynamicLinkInterceptorActivityModule())
            .inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DynamicLinkInterceptorViewModel::class.java)

        initProgressHelper()
        // LiveData gives an observer its latest value once the observer is active, so attaching it
        // after link processing starts still delivers the current response.
        OnlineBehaviors.runOnlineOrToast(this) { processDynamicLink(intent) }

        viewModel.responseLiveData
            .observe(
                this,
                {
                    handleLoginState(it)
                },
            )
    }

    // Query parameters carried by the onboarding dynamic link
    class DeepLinkParams(uri: Uri) {

        lateinit var perishableToken: String
        lateinit var domain: String
        lateinit var email: String

        init {
            parseUri(uri)
        }

        private fun parseUri(uri: Uri) {
            // Because of the !! calls, a link missing token, domain or email throws
            // NullPointerException while this object is built.
            perishableToken = uri.getQueryParameter("token")!!
            domain = uri.getQueryParameter("domain")!!
            email = uri.getQueryParameter("email")!!
        }
    }
}
