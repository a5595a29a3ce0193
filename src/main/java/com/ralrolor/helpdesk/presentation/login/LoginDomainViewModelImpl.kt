package com.ralrolor.helpdesk.presentation.login

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainUseCase
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.getHost
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import com.dorvalin.rx.scheduler.SchedulerProvider

/**
 * ViewModel for the Login Domain screen.
 *
 * Process
 * 1. Validate domain input
 * 2. Validate server domain using use case
 * 3. Handle success/failure based on login flow
 *
 * Error handling:
 * - Client validation errors (local input issues via Exception)
 * - Backend errors (received via FdBackendException response codes)
 * - Unknown errors show generic localized fallback message
 *
 * Navigation:
 * - Messaging login → navigation event
 * - Organization login → start OAuth flow
 * - SSO / standard login → posted on the event bus
 **/

internal class LoginDomainViewModelImpl(
    private val context: Application,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val messagingEnabled: Boolean,
    private val disposable: CompositeDisposable = CompositeDisposable(),
    private val domainUrlStore: DomainUrlStore,
    private val loginDomainUseCase: LoginDomainUseCase
) : ViewModel() {

    /**
     * Set true at the start of submitDomain; the success handler, the error handler and
     * submitDomain's finally block all set it back to false.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val domainLiveData = MutableLiveData<String>()
    val errorLiveData: MutableLiveData<ErrorMessage> = SingleLiveEvent<ErrorMessage>()
    val navigationLiveData: MutableLiveData<Unit> = SingleLiveEvent<Unit>()
    val ssoRequestLiveData: MutableLiveData<AuthorizationRequest> = SingleLiveEvent<AuthorizationRequest>()

    /**
     * Runs at construction so the domain field can be prefilled before the first submit; the
     * subscription is held in disposable.
     */
    init {
        fetchSavedDomain()
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    companion object

    /**
     * Fetch previously saved domain for prefilling UI.
     * This is presentation-layer state restoration.
     */
    private fun fetchSavedDomain() {
        // The stored domain, once read, replaces domainLiveData's value; the subscription is added
        // to disposable.
        domainUrlStore.getDomainUrl()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy { domain -> domainLiveData.value = domain }
            .addTo(disposable)
    }

    /**
     * Fixed OAuth redirect URI sent in the authorization request; the callback must arrive on
     * exactly this scheme, host and path.
     */
    private fun ssoRedirectUri(): Uri =
        Uri.parse("com.example.helpdesk://app.helpdesk.example/sso/mobile_login")

    //================= SSO HANDLING =================//
    /**
     * Builds OAuth authorization request for SSO login.
     */
    private fun startSsoLogin(info: LoginDomainInfo) {
        val authorizeUrl =
            "https://" + info.getHost() + "/oauth/authorize"
        val tokenUrl =
            "https://" + info.getHost() + "/oauth/token"
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse(authorizeUrl),
            Uri.parse(tokenUrl)
        )

        // Authorization-code flow (response type "code"). The client id comes from
        // UiUtils.getHeapAppId(info).
        val request = AuthorizationRequest.Builder(
            configuration,
            UiUtils.getHeapAppId(info),
            "code",
            ssoRedirectUri()
        ).setPrompt("login")
            .build()

        // Assigning value rather than calling postValue needs the main thread; this runs from
        // submitDomain's coroutine in viewModelScope.
        ssoRequestLiveData.value = request
    }

    //================= ERROR HANDLING =================//
    /**
     * Centralized error handling logic.
     *
     * Domain Errors → UI layer via eventBus
     * Backend Errors → invalid domain message or reported error
     * Unknown Errors → generic client validation message.
     */
    private fun handleError(throwable: Throwable) {
        // Cleared before any message is posted; submitDomain's finally clears it again.
        loadingLiveData.value = false

        when (throwable) {

            //Local validation error (non-backend error)
            is DomainValidationError -> {
                val message = context.getString(R.string.login_domain_client_validation_error)
                eventBus.post(ShowMessage(message))
            }

            //Backend returned error (FdBackendException) with specific error code
            is FdBackendException -> {
                // Only 2115 gets the invalid-domain text. Every other code is reported, and the
                // returned ErrorMessage goes to errorLiveData.
                when (throwable.errorCode) {

                    // Invalid domain detected from backend
                    2115 -> {
                        val message = context.getString(R.string.invalid_domain)
                        eventBus.post(TextValue(message))
                    }

                    //Any other backend failure
                    else -> {
                        errorLiveData.value = CrashReporter.reportError(throwable)
                    }
                }
            }

            // Any other/unknown errors
            else -> {
                // Unknown errors reuse the client-validation text instead of a separate message.
                val message = context.getString(R.string.login_domain_client_validation_error)
                eventBus.post(ShowMessage(message))
            }
        }
    }

    //================= SUCCESS HANDLING =================//
    /**
     * Handles successful domain validation and routes user based on login type.
     */
    private fun handleDomainInfo(info: LoginDomainInfo) {
        loadingLiveData.value = false

        // The first matching branch wins. A messaging URL navigates even when fullDomain is empty,
        // and orgLoginUrl takes precedence over isSSOEnabled when both are set.
        when {

            // messaging login
            messagingEnabled &&
                    info.isMessagingUrl.unbox() -> {
                navigationLiveData.value = Unit
            }

            //domain lookup failure
            TextUtils.isEmpty(info.fullDomain.unbox()) -> {
                val message = context
                    .getString(R.string.login_domain_server_validation_error)

                eventBus.post(
                    ShowMessage(message)
                )
            }

            //OAuth / SSO organization login
            info.orgLoginUrl.unbox().isNotEmpty() -> {
                startSsoLogin(info)
            }

            //SSO login
            info.isSSOEnabled.unbox() -> {
                eventBus.post(SsoEvent(info))
            }

            //Standard login
            else -> {
                eventBus.post(CredentialsEvent(info))
            }
        }
    }

    /**
     * Entry point for UI to submit domain for validation.
     *
     * Flow:
     * 1. UI calls this method
     * 2. ViewModel validates domain using UseCase
     * 3. Handles success/error and saves domain if valid
     *
     * @param domainUrl user-entered domain
     */
    fun submitDomain(domainUrl: String) {
        // The coroutine runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                // Empty input is rejected before any call to the use case.
                if (domainUrl.isEmpty()) {
                    throw DomainValidationError()
                }
                val info = loginDomainUseCase.validateDomain(domainUrl)
                // Saves the fullDomain returned by the server rather than the raw input, so the
                // next prefill uses the resolved domain. The save happens before routing and is
                // skipped when the server returns an empty domain.
                if (!TextUtils.isEmpty(info.fullDomain.unbox())) {
                    domainUrlStore.saveDomain(info.fullDomain)
                }
                handleDomainInfo(info)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs on every exit, including exceptions and cancellation.
                loadingLiveData.value = false
            }

        }
    }

    //================= FACTORY =================//
    class Factory(
        private val context: Application,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val messagingEnabled: Boolean,
        private val domainUrlStore: DomainUrlStore,
        private val loginDomainUseCase: LoginDomainUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Always returns a LoginDomainViewModelImpl whatever modelClass is, with the default
         * CompositeDisposable.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginDomainViewModelImpl(
                context,
                eventBus,
                schedulerProvider,
                messagingEnabled,
                domainUrlStore = domainUrlStore,
                loginDomainUseCase = loginDomainUseCase,
            ) as T
        }
    }

}
