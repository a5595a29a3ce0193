/*
 * Turns SSO callback strings into a completed login. submitResult pushes each string into a
 * processor that bindLoginData subscribes to at construction. Each string is passed to
 * LoginController.handleLoginSsoData, and only a true result runs initLogin, which refreshes the
 * token and then posts LoginCompletedEvent. Controller failures are reported into ssoErrorLiveData
 * and turned into false, so a failed attempt starts no login. ssoDomainLiveData carries the login
 * page URL built from the domain info.
 */
package com.ralrolor.helpdesk.presentation.login

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.UserSession
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ralrolor.backend.login.controller.LoginController
import org.greenrobot.eventbus.EventBus
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import com.dorvalin.rx.scheduler.SchedulerProvider

/**
 * Handles SSO login completion logic.
 *
 * Responsibilities:
 * - Process SSO callback result
 * - Validate login response via LoginController
 * - Refresh user session token
 * - Notify app via [LoginCompletedEvent] for navigation
 * - stop loading state
 *
 **/
class LoginSsoViewModel(
    private val context: Context,
    private val eventBus: EventBus,
    loginDomainInfo: LoginDomainInfo,
    private val fdUserManager: UserSession,
    private val schedulerProvider: SchedulerProvider,
    private val loginController: LoginController,
) : ViewModel() {

    val ssoDomainLiveData = MutableLiveData<String>()
    val ssoErrorLiveData = MutableLiveData<FdError>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * A PublishProcessor only delivers to current subscribers, so results reach the controller
     * because bindLoginData subscribes in init, before any submitResult call can happen.
     */
    private val loginPublishProcessor: PublishProcessor<String> = PublishProcessor.create()

    init {
        ssoDomainLiveData.value = "https://" + loginDomainInfo.fullDomain + "/support/login"
        bindLoginData()
    }

    /**
     * Observes SSO callback URL and converts it into login validation result.
     */
    @SuppressLint("CheckResult")
    private fun bindLoginData() {
        // onBackpressureBuffer queues results that arrive faster than they are handled. doOnError
        // uses postValue because it can run before the switch to the main thread.
        // onErrorReturnItem(false) keeps one failed Single from ending the whole stream, so later
        // submissions are still processed.
        loginPublishProcessor
            .onBackpressureBuffer()
            .flatMapSingle { result ->
                loginController.handleLoginSsoData(result)
                    .doOnError { ssoErrorLiveData.postValue(CrashReporter.reportNonFatal(context, it)) }
                    .onErrorReturnItem(false)
            }
            .compose(schedulerProvider.ioToMainFlowableScheduler())
            .subscribeBy(
                onNext = { success ->
                    if (success) {
                        // A false result, including one produced from an error, starts no login
                        // and changes no loading state.
                        initLogin()
                    }
                },
                onError = {
                    ssoErrorLiveData.value = CrashReporter.reportNonFatal(context, it)
                }
            )
    }

    /**
     *  refresh access/refresh tokens
     *  Notify app that login is successful via eventBus
     */
    private fun initLogin() {
        // Loading is set to true on the main thread before the coroutine starts. It is cleared
        // only after the token refresh call and the event post.
        loadingLiveData.value = true
        viewModelScope.launch {
            fdUserManager.refreshToken()
            // The token refresh call comes first, so listeners get LoginCompletedEvent only after
            // that call returns.
            eventBus.post(LoginCompletedEvent())
            loadingLiveData.value = false
        }
    }

    /**
     * Submits the SSO authentication result for processing.
     */
    fun submitResult(result: String) {
        loginPublishProcessor.onNext(result)
    }

    class Factory(
        private val context: Context,
        private val eventBus: EventBus,
        private val loginDomainInfo: LoginDomainInfo,
        private val fdUserManager: UserSession,
        private val schedulerProvider: SchedulerProvider,
        private val loginController: LoginController,
    ) : ViewModelProvider.Factory {

        /**
         * create ignores modelClass and always builds a LoginSsoViewModel. Because the cast is
         * unchecked, asking for another class is not caught here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginSsoViewModel(
                context,
                eventBus,
                loginDomainInfo,
                fdUserManager,
                schedulerProvider,
                loginController,
            ) as T
        }
    }
}
