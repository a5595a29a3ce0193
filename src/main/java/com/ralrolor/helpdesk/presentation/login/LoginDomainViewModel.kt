/*
 * Drives the domain step of login. On creation it loads a stored domain into savedDomain.
 * submitDomain runs a local check and then the backend domain check, and routes the result to one
 * of three login screens. Navigation events, client errors and invalid-domain errors are posted on
 * the EventBus, while other backend errors go to the single-event message LiveData and loading
 * state goes to progress. Every Rx subscription is added to one CompositeDisposable, which
 * onCleared disposes.
 */
package com.ralrolor.helpdesk.presentation.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage
import com.bralelio.errors.FdError
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.ralrolor.backend.login.controller.LoginController
import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.greenrobot.eventbus.EventBus

class LoginDomainViewModel (
    private val context: Application,
    private val eventBus : EventBus,
    private val domainValidator: LoginValidator,
    private val schedulerProvider: SchedulerProvider,
    private val loginController: LoginController,
    private val disposable: CompositeDisposable = CompositeDisposable()
) : ViewModel() {

    val error = MutableLiveData<FdError>()

    /**
     * Set true when submitDomain starts and set back to false in both its success and error
     * callbacks, so it spans the whole validation chain.
     */
    val progress = MutableLiveData<Boolean>()

    /**
     * Filled from the controller's stored domain by the fetch started in init.
     */
    val savedDomain = MutableLiveData<String>()

    /**
     * Backed by a SingleLiveEvent and exposed only as read-only LiveData; submitDomain writes
     * backend error messages here except for the INVALID_URL code.
     */
    private var _message = SingleLiveEvent<Message>()
    val message: LiveData<Message> get() = _message

    init {
        fetchSavedDomain()
    }

    /**
     * Called from init, so the stored domain is requested as soon as the view model exists; the
     * subscription is held in disposable until onCleared.
     */
    private fun fetchSavedDomain() {
        loginController.fetchSavedDomain()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy(onSuccess = {
                savedDomain.value = it
            }).addTo(disposable)
    }

    fun submitDomain(domainUrl: String) {
        progress.value = true
        // The client-side check runs first, and only a true result reaches the backend. A false
        // result becomes a DomainValidationError, so both kinds of failure share the onError path.
        domainValidator.validateDomain(domainUrl)
            .flatMap {
                if (it)
                    loginController.validateDomain(domainUrl)
                else
                    Single.error<AccountProperties>(DomainValidationError())
            }
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy(
                onError = {
                    progress.value = false
                    when (it) {
                        is DomainValidationError -> eventBus.post(ShowMessage(context.getString(R.string.login_domain_client_validation_error)))
                        is FdBackendException -> {
                            // A backend error whose code differs from INVALID_URL is turned into a
                            // Message by FdErrorUtils and set on message. The INVALID_URL code
                            // instead posts the invalid-domain string on the bus.
                            if(it.errorCode != INVALID_URL) {
                                _message.value = FdErrorUtils.getMessage(context, it)
                            } else{
                                eventBus.post(ShowErrorMessage(context.getString(R.string.invalid_domain)))
                            }
                        }
                        else -> eventBus.post(ShowMessage(context.getString(R.string.login_domain_client_validation_error)))
                    }
                },
                onSuccess = {
                    progress.value = false
                    if(!TextUtils.isEmpty(PresentationUtils.unbox(it.full_domain))) {
                        // Checks run in order once full_domain is non-empty: a non-empty org login
                        // URL wins over SSO, and SSO wins over credentials. For example, an
                        // account with org_login_url set and sso_enabled true goes to the FreshId
                        // screen. An empty full_domain posts the server validation error.
                        if (PresentationUtils.unbox(it.org_login_url).isNotEmpty()) {
                            eventBus.post(GoToFreshIdLoginMechanismScreen(it,
                                getLoginDeepLinkUrl()))
                        }else if (PresentationUtils.unbox(it.sso_enabled)) {
                            eventBus.post(GotoLoginSsoScreen(it))
                        } else {
                            eventBus.post(GotoLoginCredentialsScreen(it))
                        }
                    } else{
                        eventBus.post(ShowMessage(context.getString(R.string.login_domain_server_validation_error)))
                    }
                }
            ).addTo(disposable)
    }

    /**
     * Disposing here stops pending callbacks from writing LiveData or posting events after the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    private fun getLoginDeepLinkUrl(): String {
        val scheme = "com.dorvalin.ralrolor"
        val path = "/sso/mobile_freshid_login"
        return StringBuilder(scheme).append(":/").append(path).toString()
    }

    /**
     * Ignores modelClass and casts a new LoginDomainViewModel to T; each instance gets the default
     * fresh CompositeDisposable.
     */
    class Factory(
        private val context: Application,
        private val eventBus: EventBus,
        private val domainValidator: LoginValidator,
        private val schedulerProvider: SchedulerProvider,
        private val loginController: LoginController
    )
        : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginDomainViewModel(
                context,
                eventBus,
                domainValidator,
                schedulerProvider,
                loginController
            ) as T
        }
    }

    companion object {
        /**
         * Backend error code that submitDomain's error handler checks to choose between the
         * invalid-domain bus event and the message LiveData.
         */
        const val INVALID_URL = 2115
    }
}
