/*
 * Drives a login screen by checking a username and password locally, then calling the backend
 * through FdClient, and it also handles a Google sign-in path. Results go out two ways: the
 * LiveData fields carry the loading flag, the Google-button flag and reported errors, while
 * EventBus posts carry field errors, messages, the SSO hand-off and LoginCompletedEvent. The init
 * block decides between SSO and Google sign-in once, from LoginDomainInfo. Both login flows set
 * loading to true first and back to false in every callback. The password-login subscription is
 * kept in disposables and cleared in onCleared.
 */
package com.ralrolor.helpdesk.presentation.login

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ralrolor.backend.LoginError
import com.dorvalin.ralrolor.backend.login.data.UserStore
import app.errors.ErrorMessage
import org.greenrobot.eventbus.EventBus
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import com.dorvalin.rx.scheduler.SchedulerProvider

class LoginCredentialsViewModel(
    private val googleClientKey: String,
    loginDomainInfo: LoginDomainInfo,
    private val context: Application,
    private val eventBus: EventBus,
    private val loginValidator: LoginValidator,
    private val schedulerProvider: SchedulerProvider,
    private val fdClient: FdClient,
    private val userStore: UserStore
) :
    ViewModel() {

    /**
     * Exposed only as read-only LiveData. It receives the ErrorMessage that
     * CrashReporter.reportError returns for failures that have no dedicated message.
     */
    private var _viewState : SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    val viewState : LiveData<ErrorMessage> get() = _viewState

    /**
     * True while a login request is running. Every success and error callback in both flows sets
     * it back to false.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = _loading

    /**
     * Gets a value only when SSO is off. When SSO is on, it never gets a value.
     */
    private val _googleSignInEnabled = MutableLiveData<Boolean>()
    val googleSignInEnabled: MutableLiveData<Boolean> get() = _googleSignInEnabled

    /**
     * Holds the password-login subscription so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    init {
        // Comparing with true sends both null and false to the else branch. postSticky keeps the
        // SsoEvent, so a subscriber that registers later still receives it.
        if (loginDomainInfo.isSSOEnabled == true) {
            eventBus.postSticky(SsoEvent(loginDomainInfo))
        } else {
            _googleSignInEnabled.value = loginDomainInfo.isGoogleSignInEnabled
        }
    }

    // Perform client side validation and return if valid
    private fun clientSideChecks(
        username: String,
        password: String
    ) =
        Single.zip(
            loginValidator.validateEmail(username),
            loginValidator.validatePassword(password)
        ) { _, _ -> Pair(username, password) }

    // Callback errors for login
    private fun handleLoginError(e: Throwable) {
        // Reset first, so every branch below ends the loading state.
        _loading.value = false

        // Client side validation
        if (e is UsernameValidationError) {
            // Validation failures from clientSideChecks end the chain before loginUser runs. This
            // is because zip passes the error straight to onError.
            eventBus.post(
                ShowUsernameError(
                    context.getString(R.string.username_validation_error_message)
                )
            )
        } else if (e is PasswordValidationError) {
            eventBus.post(
                ShowPasswordError(
                    context.getString(R.string.password_validation_error_message)
                )
            )
        } else if (e is FdBackendException) {
            // Server error
            when (e.errorCode) {
                // The raw backend codes are mapped to messages here: 2112 gets its own message,
                // and 2111 and 2116 share one.
                2112 -> {
                    eventBus.post(
                        TextValue(
                            context.getString(R.string.customer_login_error)
                        )
                    )
                }
                2111,
                2116 -> {
                    eventBus.post(
                        TextValue(
                            context.getString(R.string.login_either_error)
                        )
                    )
                }
                else -> {
                    // Any other backend code, and any non-backend error below, is reported and
                    // shown through viewState, not through the event bus.
                    _viewState.value = CrashReporter.reportError(e)
                }
            }
        } else {
            _viewState.value = CrashReporter.reportError(e)
        }
    }

    fun startGoogleSignIn() {
        // Hands the client key to whichever subscriber opens the Google login screen.
        eventBus.post(ShowGoogleLoginScreen(googleClientKey))
    }

    @SuppressLint("CheckResult")
    fun submitGoogleLogin(validAccount: Boolean, email: String, idToken: String) {
        // When the account is not valid, no request is made and the failure message is posted
        // straight away.
        if (validAccount) {
            _loading.value = true
            fdClient.googleSignIn(email, idToken, "android", userStore)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribeBy(
                    onError = {error ->
                        _loading.value = false
                        if (error is FdBackendException) {
                            // OTHER_LOGIN_ERROR and the else branch post the same message.
                            // Messages in this flow are posted sticky, while password-login errors
                            // use plain post.
                            when (error.errorCode) {
                                LoginError.EMAIL_NOT_REGISTERED.value -> {
                                    eventBus.postSticky(
                                        ShowMessage(
                                            context.getString(R.string.email_not_registered_error)
                                        )
                                    )
                                }
                                LoginError.CUSTOMER_LOGIN.value -> {
                                    eventBus.postSticky(
                                        ShowMessage(
                                            context.getString(R.string.customer_login_error)
                                        )
                                    )
                                }
                                LoginError.OTHER_LOGIN_ERROR.value -> {
                                    eventBus.postSticky(
                                        ShowMessage(
                                            context.getString(R.string.google_login_failed)
                                        )
                                    )
                                }
                                else -> {
                                    eventBus.postSticky(
                                        ShowMessage(
                                            context.getString(R.string.google_login_failed)
                                        )
                                    )
                                }
                            }
                        } else {
                            eventBus.postSticky(
                                ShowMessage(context.getString(R.string.google_login_failed))
                            )
                        }
                    },
                    onSuccess = {
                        _loading.value = false
                        when (it) {
                            // A true result finishes login. A false result is treated like a
                            // failed Google login.
                            true -> {
                                eventBus.post(LoginCompletedEvent())
                            }
                            false -> {
                                eventBus.postSticky(
                                    ShowMessage(context.getString(R.string.google_login_failed))
                                )
                            }
                        }
                    }
                )
        } else {
            eventBus.postSticky(
                ShowMessage(context.getString(R.string.google_login_failed))
            )
        }
    }

    /**
     * Pipeline: local validation, then the backend login, then the result switched back to the
     * main thread by the scheduler transformer, then handling in onSuccess or onError.
     */
    @SuppressLint("CheckResult")
    fun submitLogin(
        username: String,
        password: String
    ) {
        _loading.value = true

        // Adding the subscription to disposables ties its lifetime to this ViewModel.
        disposables.add(clientSideChecks(username, password)

            // Execute server-side login
            .flatMap {
                // first and second are the username and password from the Pair that
                // clientSideChecks emits, passed on unchanged.
                fdClient.loginUser(
                    it.first,
                    it.second,
                    userStore
                )
            }

            .compose(schedulerProvider.ioToMainSingleScheduler())

            .subscribeBy(
                onError = { e -> handleLoginError(e) },
                onSuccess = { success ->
                    _loading.value = false
                    if (success) {
                        eventBus.post(LoginCompletedEvent())
                    } else {
                        // A completed call that returns false is shown as a username-field error
                        // carrying the shared login-failed text.
                        eventBus.post(
                            ShowUsernameError(
                                context.getString(R.string.login_either_error)
                            )
                        )
                    }
                }
            ))
    }

    /**
     * Clearing disposes any pending login, so its callbacks no longer touch the LiveData or the
     * event bus after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Holds the same dependencies as the ViewModel, so that ViewModelProvider can construct it
     * with arguments.
     */
    class ViewModelFactory(
        private val googleClientKey: String,
        private val loginDomainInfo: LoginDomainInfo,
        private val context: Application,
        private val eventBus: EventBus,
        private val loginValidator: LoginValidator,
        private val schedulerProvider: SchedulerProvider,
        private val fdClient: FdClient,
        private val userStore: UserStore
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. The unchecked cast succeeds only when T is
            // LoginCredentialsViewModel or one of its supertypes; for any other requested class,
            // the caller gets a ClassCastException.
            return LoginCredentialsViewModel(
                googleClientKey,
                loginDomainInfo,
                context,
                eventBus,
                loginValidator,
                schedulerProvider,
                fdClient,
                userStore
            ) as T
        }
    }
}
