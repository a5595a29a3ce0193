/*
 * Changes the account email through the activation API and reports the outcome to the view as
 * LiveData. changeEmail subscribes to the API call on the io scheduler and toggles loading around
 * it. It then hands the response or error to handleActivationResult, which saves the returned
 * token before posting emailChanged and Success, or maps a backend error code to EmailInUse or
 * Failure. Subscriptions go into the disposables inherited from DisposableViewModel. The nested
 * factory builds the view model from its three dependencies.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.dorvalin.ralrolor.backend.MobileAuthResponse
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import com.dorvalin.rx.scheduler.SchedulerProvider
import livedata.SingleLiveEvent

class ActivateEmailViewModel constructor(
    private val emailApi: IActivateEmailAPI,
    private val schedulers: SchedulerProvider,
    private val userStore: UserStore
) :
    DisposableViewModel(), ChangeEmailViewModel {

    /**
     * Posted true when the request is subscribed and false once it ends, whether it succeeds or
     * fails.
     */
    override val loading = SingleLiveEvent<Boolean>()

    /**
     * Results are delivered with postValue because the subscription runs on the io scheduler with
     * no switch back to the main thread.
     */
    override val state = MutableLiveData<ActivateEmailEvent>()

    override val emailChanged: SingleLiveEvent<Unit> = SingleLiveEvent()


    override fun changeEmail(newEmail: String) {
        val emailDuringSignin = emailApi.changeEmail(newEmail)

        val authenticate = emailDuringSignin
            .subscribeOn(schedulers.io())
            .doOnSubscribe { showLoading(it) }
            .doFinally { hideLoading() }
            .subscribe { mobileAuthResponse: MobileAuthResponse?, throwable: Throwable? ->
                handleActivationResult(mobileAuthResponse, throwable)
            }
        // Kept in the inherited disposables so the request can be disposed along with them.
        authenticate.addTo(disposables)
    }

    private fun showLoading(disposable: Disposable) {
        loading.postValue(true)
    }


    private fun hideLoading() {
        loading.postValue(false)
    }

    /**
     * The response takes priority; an error is only looked at when no response arrived.
     */
    private fun handleActivationResult(response: MobileAuthResponse?, throwable: Throwable?) {
        if (response != null) {
            // emailChanged and Success are sent once the token is saved; a save error sends Failure.
            userStore.saveToken(response.token).subscribe({
                emailChanged.postValue(Unit)
                state.postValue(ActivateEmailEvent.Success)
            }, {
                state.postValue(ActivateEmailEvent.Failure)
            })
        } else if (throwable != null && throwable is FdBackendException) {
            //Handle Error
            if (throwable.errorCode == FdErrorUtils.INVALID_EMAIL_ERROR) {
                // Backend code INVALID_EMAIL_ERROR is reported as EmailInUse, and every other
                // backend code is reported as Failure.
                state.postValue(ActivateEmailEvent.EmailInUse)
            } else state.postValue(ActivateEmailEvent.Failure)
        }
    }

    sealed class ActivateEmailEvent {
        object Success : ActivateEmailEvent()
        object Failure : ActivateEmailEvent()
        object EmailInUse : ActivateEmailEvent()
    }


    class ActivateEmailViewModelFactory(
        private val emailApi: IActivateEmailAPI,
        private val schedulers: SchedulerProvider,
        private val userStore: UserStore
    ) :
        ViewModelProvider.Factory {
        /**
         * isAssignableFrom also accepts a supertype of ActivateEmailViewModel; any unrelated class
         * falls through to the exception.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ActivateEmailViewModel::class.java)) {
                return ActivateEmailViewModel(emailApi, schedulers, userStore) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
