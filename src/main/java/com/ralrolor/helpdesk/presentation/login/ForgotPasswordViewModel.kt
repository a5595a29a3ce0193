/*
 * Drives a forgot-password screen: submitEmail validates the address, sends the reset request
 * through FdClient only when validation yields true, and reports the outcome. Progress goes out
 * through emailProgress, field errors and screen closing go out as EventBus posts, and other
 * backend failures go out once through errors. Subscriptions stay in disposables until onCleared.
 */
package com.ralrolor.helpdesk.presentation.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import app.errors.ErrorMessage
import org.greenrobot.eventbus.EventBus
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import com.dorvalin.rx.scheduler.SchedulerProvider

class ForgotPasswordViewModel(
    private val context: Application,
    private val eventBus: EventBus,
    private val loginValidator: LoginValidator,
    private val schedulerProvider: SchedulerProvider,
    private val fdClient: FdClient
) : ViewModel() {

    /**
     * Backend error codes that submitEmail treats as an email field error rather than a general
     * failure.
     */
    companion object {
        val errorCodeFirst = 2111
        val errorCodeSecond = 2116
    }
    /**
     * Set true when submitEmail starts and false again in both the error and the completion
     * callback.
     */
    val emailProgress = MutableLiveData<Boolean>()

    /**
     * Single-shot events for backend failures with codes other than the two listed; exposed
     * read-only as errors.
     */
    private var errorEvents = SingleLiveEvent<ErrorMessage>()
    /**
     * Holds every submitEmail subscription so onCleared can stop pending requests.
     */
    private val disposables = CompositeDisposable()

    val errors: LiveData<ErrorMessage>
        get() = errorEvents

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so two quick calls send two
     * requests.
     */
    fun submitEmail(email: String) {
        emailProgress.value = true
        val request = loginValidator.validateEmail(email)
            .flatMapCompletable {
                // Only send the email when the address passed validation
                when (it) {
                    true -> fdClient.sendForgotPasswordEmail(email)
                    // A false result becomes an InvalidEmailError, so no email is sent and the
                    // onError path runs.
                    false -> Completable.error(InvalidEmailError())
                }
            }
            .compose(schedulerProvider.completableScheduler())
        // The callbacks set LiveData values directly, which LiveData only allows on the main
        // thread, so the scheduler transformer above must deliver there.
        disposables.add(
            request
                .subscribeBy(
                    onError = {
                        emailProgress.value = false
                        if (it is InvalidEmailError) eventBus.post(
                            ShowEmailError(
                                context.getString(
                                    R.string.username_validation_error_message
                                )
                            )
                        )
                        else if (it is FdBackendException) {
                            // Example: errorCode 2111 or 2116 shows the same username message as a
                            // failed validation, while any other code goes to
                            // CrashReporter.reportError and its result is emitted through errors.
                            if (it.errorCode == errorCodeFirst || it.errorCode == errorCodeSecond) eventBus.post(
                                ShowEmailError(
                                    context.getString(
                                        R.string.username_validation_error_message
                                    )
                                )
                            )
                            else errorEvents.value = CrashReporter.reportError(it)
                        } else {
                            // Any other exception type, including one raised by validation itself,
                            // also ends as the username message.
                            eventBus.post(
                                ShowEmailError(
                                    context.getString(
                                        R.string.username_validation_error_message
                                    )
                                )
                            )
                        }
                    },
                    onComplete = {
                        emailProgress.value = false
                        eventBus.post(CloseScreen())
                    })
        )
    }

    class Factory(
        private val context: Application,
        private val eventBus: EventBus,
        private val loginValidator: LoginValidator,
        private val schedulerProvider: SchedulerProvider,
        private val fdClient: FdClient
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and casts unchecked, so this factory only suits requests for
            // ForgotPasswordViewModel.
            return ForgotPasswordViewModel(context, eventBus, loginValidator, schedulerProvider, fdClient) as T
        }
    }
}
