/*
 * Injects itself through the app component with a module built from this activity, binds the
 * splash layout and wires the view model. The christmasTheme flag toggles the background, uiState
 * feeds an error state whose retry calls refreshSession, and navigation actions go to navigate. A
 * required update shows a blocking dialog. Otherwise checkOnboarding starts the flow. Onboarding
 * is launched for a result, and that result decides whether start is called or the splash closes.
 */
package com.ralrolor.helpdesk.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.di.SplashViewModelModule
import com.bralelio.errors.ErrorUiState
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.databinding.ActivitySplashBinding
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl.SplashAction
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingActivity
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity
import com.ralrolor.helpdesk.ui.update.AppUpdate
import javax.inject.Inject

private const val TAG = "SplashActivity"

/**
 * Ties the onboarding launch in navigate to its result in onActivityResult.
 */
private const val REQUEST_ONBOARDING = 1

/**
 * The launcher screen: shows the splash, then routes to onboarding, the login domain screen, the
 * ticket home or the service-task home as its view model decides.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: SplashActivityViewModelImpl.Factory

    @Inject
    lateinit var appUpdate: AppUpdate

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashActivityViewModelImpl

    /**
     * Builds a plain explicit intent for this activity with no extras.
     */
    companion object launcher {
        fun createIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FdApplication[this].getAppComponent().plus(SplashViewModelModule(this)).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = ViewModelProvider(this, factory)[SplashActivityViewModelImpl::class.java]
        // One instance is bound into the layout and updated from uiState, so the error view and
        // its retry button see the same state.
        val errorState = ErrorUiState { viewModel.refreshSession() }
        binding.errorState = errorState
        viewModel.christmasTheme.observe(this) { christmas ->
            binding.bgChristmas.visibility = if (christmas) View.VISIBLE else View.GONE
        }
        viewModel.uiState.observe(this) { state -> errorState.update(state) }
        viewModel.navigation.observe(this) { action -> navigate(action) }
        // handleUpdate runs before the check; when an update is required, checkOnboarding is never
        // called and the splash stays under the dialog.
        appUpdate.handleUpdate(this)
        if (appUpdate.isUpdateRequired()) {
            appUpdate.showForceUpdateDialog(supportFragmentManager)
        } else {
            viewModel.checkOnboarding()
        }
    }

    private fun navigate(action: SplashAction) {
        when (action) {
            SplashAction.GO_TO_ONBOARDING -> {
                @Suppress("DEPRECATION")
                startActivityForResult(
                    OnBoardingActivity.createIntent(this, TAG),
                    REQUEST_ONBOARDING
                )
                // Returning skips finish(), so the splash stays alive to receive the onboarding
                // result.
                return
            }
            SplashAction.GO_TO_LOGIN_DOMAIN -> startActivity(LoginDomainActivity.LAUNCHER.createIntent(this))
            SplashAction.GO_TO_TICKET_HOME -> startActivity(HomeActivity.createIntent(this, "0"))
            SplashAction.GO_TO_SERVICE_TASK_HOME ->
                startActivity(ServiceTaskHomeActivity.createTaskListIntent(this))
        }
        // The three other actions finish the splash, so back does not return to it.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Onboarding hands back RESULT_OK from Get Started; the session is checked after it.
        if (requestCode == REQUEST_ONBOARDING) {
            // Any other result, such as RESULT_CANCELED when the user backs out of onboarding,
            // closes the splash.
            if (resultCode == Activity.RESULT_OK) viewModel.start() else finish()
        }
    }
}
