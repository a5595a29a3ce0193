/*
 * Turns a FreshId token into a signed-in agent: the coroutine steps run in viewModelScope, while
 * token storage runs as an Rx subscription held in disposable until onCleared. Results leave
 * through three streams that the LoginView overrides expose: the agent type on success, a one-shot
 * dialog event for exchange or save failures, and an FdError state for sign-in failures.
 */
package com.ralrolor.helpdesk.presentation.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FIDToken
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.login.controller.LoginController
import com.bralelio.errors.FdError
import org.greenrobot.eventbus.EventBus
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import com.dorvalin.rx.scheduler.SchedulerProvider

class FreshIdLoginViewModelImpl(
    private val context: Context,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val loginController: LoginController,
    private val fdUserManager: FdUserManager,
    private val fdClient: FdClient,
    private val disposable: CompositeDisposable = CompositeDisposable(),
) : ViewModel(), LoginView {

    /**
     * Emits the agent type once per successful onSignInRequested.
     */
    private val agentTypeEvents = SingleLiveEvent<AgentType>()

    /**
     * Holds the FdError returned by CrashReporter.reportNonFatal when sign-in fails.
     */
    private val screenState = MutableLiveData<FdError>()

    /**
     * Fired when the token exchange throws FdBackendException or when saving the token errors.
     */
    private val errorDialogEvents = SingleLiveEvent<Unit>()

    /**
     * The chain is exchange, then saveAuthToken, then onSignInRequested on a true save result.
     */
    override fun onTokenReceived(fidToken: FIDToken) {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = fdClient.exchangeToken(fidToken)

                // Hands off to the Rx chain in saveAuthToken; the coroutine ends without waiting
                // for the save to finish.
                saveAuthToken(response.authToken)
            } catch (e: FdBackendException) {
                errorDialogEvents.call()
            }
        }
    }

    override fun onSignInRequested() {
        viewModelScope.launch {
            try {
                // refreshToken must return before getAgentType runs; an FdBackendException from
                // either call skips the agent type event.
                fdUserManager.refreshToken()
                val type = fdUserManager.getAgentType()
                agentTypeEvents.value = type
            } catch (e: FdBackendException) {
                screenState.value = CrashReporter.reportNonFatal(context, e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unlike clear, dispose also makes any later addTo on this container dispose the new
        // subscription at once.
        disposable.dispose()
    }

    override val agentTypeLiveData: SingleLiveEvent<AgentType> get() = agentTypeEvents

    override val dismissLiveData: SingleLiveEvent<Unit> get() = errorDialogEvents

    override val loginStateLiveData: MutableLiveData<FdError> get() = screenState

    /**
     * Example: a save emitting true continues to onSignInRequested, false posts ShowMessageFailure
     * with something_went_wrong, and an error fires the dialog event.
     */
    fun saveAuthToken(token: String) {
        Single.just(token)
            .flatMap { loginController.saveAuthToken(it) }
            .compose(schedulerProvider.singleScheduler())
            .subscribeBy(
                onError = {
                    errorDialogEvents.call()
                },
                onSuccess = {
                    if (it) onSignInRequested()
                    else eventBus.post(ShowMessageFailure(R.string.something_went_wrong))
                }
            ).addTo(disposable)
    }

    class Factory(
        private val context: Context,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val loginController: LoginController,
        private val fdUserManager: FdUserManager,
        private val client: FdClient
    ) : ViewModelProvider.Factory {
        /**
         * No disposable is passed, so each instance gets its own default CompositeDisposable;
         * modelClass is ignored and the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FreshIdLoginViewModelImpl(
                context,
                eventBus,
                schedulerProvider,
                loginController,
                fdUserManager,
                client
            ) as T
        }
    }
}
