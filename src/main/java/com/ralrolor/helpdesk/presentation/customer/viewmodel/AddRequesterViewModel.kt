/*
 * Loads a requester form from the customer controller as soon as the view model is built, and
 * keeps the form fields, focus position, load errors and validation errors in LiveData for the
 * view. The form is then submitted back through the same controller. Both requests go through the
 * scheduler provider's ioToMainSingleScheduler transformer. Each subscription joins one shared
 * CompositeDisposable, which onCleared clears. Submit progress, success, closing and validation
 * messages go out as EventBus posts, while other submit failures go to the message stream.
 * onClickRetry resets the error before it reloads the form.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage
import com.ralrolor.helpdesk.presentation.customer.CloseAddRequester
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class AddRequesterViewModel(
    private val eventBus: EventBus,
    private val context: Context,
    private val controller: CustomerController,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Holds either the loaded form or the fields the view last passed to setFormFields or
     * onSubmitRequest, so user edits outlive a recreated view.
     */
    internal val formFields: MutableLiveData<List<FormField>> by lazy { MutableLiveData<List<FormField>>() }
    internal val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    internal val progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val errors: MutableLiveData<FdError> by lazy { MutableLiveData<FdError>() }
    internal val validationErrors: MutableLiveData<List<ValidationError>> by lazy { MutableLiveData<List<ValidationError>>() }
    /**
     * Holds the position last passed to setFocusedChildPosition.
     */
    internal val focusedChildTag: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Kept private and mutable, but exposed read-only as message; it is set only when a submit
     * fails for a reason other than validation.
     */
    private var _message = SingleLiveEvent<Message>()
    val message: LiveData<Message>
        get() = _message

    /**
     * Loading starts when the factory builds the view model, so observers that attach later still
     * get the last stored value.
     */
    init {
        loadForm()
    }

    private fun loadForm() {
        disposables.add(controller
            .getAddRequesterForm()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({ form ->
                progress.value = false
                // Replaces any fields stored earlier, so a reload through onClickRetry overwrites
                // the user's edits.
                formFields.value = form.form_fields
            }, { error ->
                progress.value = false
                // FdErrorUtils turns the throwable into an FdError, using the context it is given.
                errors.value = FdErrorUtils.handleLoadException(context, error)
            }))
    }

    fun setFormFields(formFields: List<FormField>) {
        this.formFields.value = formFields
    }

    fun setFocusedChildPosition(position: Int) {
        focusedChildTag.value = position
    }

    fun onSubmitRequest(allFormFields: List<FormField>) {
        // Stores the submitted fields before the request, so the input is kept even if the view is
        // rebuilt while the request runs.
        setFormFields(allFormFields)
        // Both subscriber branches post HideIndeterminateProgress first, so the indicator is
        // dismissed whether the request succeeds or fails.
        eventBus.post(ShowIndeterminateProgress(R.string.edit_ticket_progress))
        disposables.add(
            controller.addRequester(allFormFields)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ savedRequester ->
                    eventBus.post(HideIndeterminateProgress())
                    eventBus.post(ShowSuccessMessage(R.string.add_requester_success))
                    // Carries the requester returned by the controller, not the submitted fields.
                    eventBus.post(CloseAddRequester(savedRequester))
                }, { error ->
                    eventBus.post(HideIndeterminateProgress())
                    // A validation failure publishes its error list for the fields and also posts
                    // its msg; any other error becomes a Message instead.
                    if (error is FdBackendValidationException) {
                        validationErrors.value = error.validationErrors
                        eventBus.post(ShowErrorMessage(error.msg))
                    } else {
                        _message.value = FdErrorUtils.getMessage(context, error)
                    }
                })
        )
    }

    fun onClickRetry() {
        resetError()
        loadForm()
    }

    private fun resetError() {
        errors.value = FdError(true, null)
    }

    override fun onCleared() {
        // Disposing pending requests means no subscriber sets LiveData or posts events once the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }

    class Factory(
        private val eventBus: EventBus,
        private val context: Context,
        private val controller: CustomerController,
        private val schedulerProvider: SchedulerProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * isAssignableFrom also accepts supertypes, so asking for ViewModel::class.java returns an
         * AddRequesterViewModel, while an unrelated class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddRequesterViewModel::class.java)) {
                return AddRequesterViewModel(eventBus, context, controller, schedulerProvider) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
