/*
 * Decides where the splash screen sends the user. checkOnboarding or start leads into
 * checkSession. A logged-out user goes to the login domain. A logged-in user gets a token refresh,
 * then the home screen that matches their agent type. Observers read navigation for the route and
 * uiState for loading or error values. performLogout clears the session and, after a successful
 * logout, reruns the session check if uiState holds an error.
 */
package com.ralrolor.helpdesk.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdError
import app.onboarding.OnboardingPreferences
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.Trace
import com.ralrolor.helpdesk.app.UserSession
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.device.DeviceStore
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.dorvalin.rx.scheduler.SchedulerProvider
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashActivityViewModelImpl(
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val userManager: UserSession,
    private val onBoardingUtility: OnboardingPreferences,
    store: DeviceStore
) :
    DisposableViewModel() {

    /**
     * Read from the store once, at construction; postValue delivers it on the main thread later,
     * not synchronously.
     */
    val christmasTheme = MutableLiveData<Boolean>().apply {
        postValue(store.isChristmasTheme())
    }
    /**
     * Carries either the loading marker from showLoading (FdError(true, null)) or an error
     * returned by CrashReporter; performLogout reads its err to decide whether to retry.
     */
    val uiState = MutableLiveData<FdError>()
    val navigation = MutableLiveData<SplashAction>()

    private fun initLogin() {
        Timber.tag("SplashActivityViewModel").i("initLogin")
        navigation.postValue(SplashAction.GO_TO_LOGIN_DOMAIN)
    }

    private fun initUser() {
        Timber.tag("SplashActivityViewModel").i("initUser")
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the token is
        // refreshed before the agent type is read, and only FdBackendException is caught and
        // posted.
        viewModelScope.launch {
            try {
                userManager.refreshToken()
                val agentType = userManager.getAgentType()
                // FIELD_AGENT goes to service tasks; every other agent type goes to ticket home.
                if (agentType == AgentType.FIELD_AGENT) {
                    navigation.postValue(SplashAction.GO_TO_SERVICE_TASK_HOME)
                } else {
                    navigation.postValue(SplashAction.GO_TO_TICKET_HOME)
                }
            } catch (error: FdBackendException) {
                uiState.postValue(CrashReporter.reportNonFatal(context, error))
            }
        }
    }

    private fun checkSession() {
        if (userManager.isLoggedIn()) {
            // The ticket-list trace is started only on the logged-in path, before the user is
            // initialised.
            Trace.getViewTicketList().start()
            initUser()
        } else {
            initLogin()
        }
    }

    private fun showLoading() {
        uiState.postValue(FdError(true, null))
    }

    /**
     * Marks onboarding as shown without consulting shouldShowOnboarding, then goes straight to the
     * session check.
     */
    fun start() {
        onBoardingUtility.markOnboardingShown()
        checkSession()
    }

    /**
     * The session is cleared whether logout completes or fails; doFinally logs the triggering
     * throwable after either outcome, and only the completion path may retry.
     */
    fun performLogout(throwable: Throwable) {
        userManager.logoutUser()
            .observeOn(schedulerProvider.scheduler())
            .doFinally { Timber.e(throwable) }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    userManager.clearSession()
                },
                onComplete = {
                    userManager.clearSession()
                    if (uiState.value?.err != null) {
                        refreshSession()
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Posts the loading marker before re-checking, so observers see loading while the token
     * refresh runs.
     */
    fun refreshSession() {
        showLoading()
        checkSession()
    }

    /**
     * When onboarding is due, only navigation is posted, and the session is not checked here.
     */
    fun checkOnboarding() {
        if (onBoardingUtility.shouldShowOnboarding())
            navigation.postValue(SplashAction.GO_TO_ONBOARDING)
        else {
            checkSession()
        }
    }

    enum class SplashAction {
        GO_TO_TICKET_HOME, GO_TO_LOGIN_DOMAIN, GO_TO_ONBOARDING, GO_TO_SERVICE_TASK_HOME
    }

    /**
     * Ignores modelClass and always builds this ViewModel from the five injected dependencies.
     */
    class Factory(
        private val context: Context,
        private val schedulerProvider: SchedulerProvider,
        private val userManager: UserSession,
        private val onBoardingUtility: OnboardingPreferences,
        private val store: DeviceStore
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SplashActivityViewModelImpl(context, schedulerProvider, userManager, onBoardingUtility, store) as T
        }
    }
}
