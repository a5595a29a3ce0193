/*
 * Sends a new email address to the backend and turns the reply into observable state for the
 * screen. One call to changeEmail raises liveProgressSwitch while the request runs and lowers it
 * when the request ends, in success or error. On a reply, the returned token is stored first, then
 * the success event fires and liveResponse becomes Success. Backend errors are mapped by error
 * code to ValidationFailed or Failure. Subscriptions go into the inherited disposables, and
 * Factory builds the model from its three dependencies.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.bralelio.errors.FdBackendException
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.rxkotlin.addTo

class ChangeEmailActivityViewModelImpl(
    private val controller: IActivateEmailAPI,
    private val schedulerProvider: SchedulerProvider,
    private val userStore: UserStore
) : AbstractViewModel(), ChangeEmailActivityViewModel {
    override val liveProgressSwitch = SingleLiveEvent<Boolean>()
    override val liveResponse = MutableLiveData<Response>()
    private val emailChangedSuccessfully = SingleLiveEvent<Unit>()

    /**
     * Returns the same event instance each time, so observers and changeEmail share one object.
     */
    override fun isEmailChangedSuccessfully(): SingleLiveEvent<Unit> {
        return emailChangedSuccessfully
    }

    override fun changeEmail(newEmail: String) {
        controller.changeEmail(newEmail).compose(schedulerProvider.ioToMainSingleScheduler())
            .doOnSubscribe { liveProgressSwitch.value = true }
            .doFinally { liveProgressSwitch.value = false }.subscribe { response, e ->
                if (response != null) {
                    // blockingAwait holds this callback until the token is saved, so observers of
                    // the events below see the stored token.
                    userStore.saveToken(response.token).blockingAwait()
                    isEmailChangedSuccessfully().call()
                    liveResponse.value = Response.Success

                } else if (e is FdBackendException) {
                    // Only errors of type FdBackendException reach this mapping; any other error
                    // leaves liveResponse unchanged.
                    when (e.errorCode) {
                        FdErrorUtils.INVALID_EMAIL_ERROR -> {
                            liveResponse.value = Response.ValidationFailed
                        }
                        else -> {
                            liveResponse.value = Response.Failure
                        }
                    }
                }
            }.addTo(disposables)

    }

    /**
     * Outcome of one changeEmail call. ValidationFailed is used only for the invalid email error
     * code.
     */
    sealed class Response {
        object Success : Response()
        object Failure : Response()
        object ValidationFailed : Response()
    }


    class Factory(
        val controller: IActivateEmailAPI,
        val schedulerProvider: SchedulerProvider,
        val userStore: UserStore
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this class or its supertypes are accepted; any other requested class throws.
            if (modelClass.isAssignableFrom(ChangeEmailActivityViewModelImpl::class.java)) {
                return ChangeEmailActivityViewModelImpl(
                    controller,
                    schedulerProvider,
                    userStore
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
