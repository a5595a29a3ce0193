/*
 * Runs a customer create-or-edit form screen. On construction it picks the create or edit form
 * from the screen type and fetches its fields through the customer controller on the I/O-to-main
 * scheduler, then publishes fields, progress and load errors through LiveData. On submit it stores
 * the fields, shows progress over the event bus, and calls createCustomer or editCustomer; success
 * posts success and close events, validation failures fill validationErrors, and other failures go
 * to the one-shot message. Every subscription joins one CompositeDisposable, which is disposed in
 * onCleared.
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
import com.ralrolor.helpdesk.presentation.customer.CloseContactCreate
import com.ralrolor.helpdesk.presentation.customer.CloseContactEdit
import com.ralrolor.helpdesk.presentation.customer.ContactCreateSuccess
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.greenrobot.eventbus.EventBus

/**
 * customer may be null, and then the edit load and submit pass null ids to the controller.
 * screenType picks both the load path and the submit path and is fixed for the model's lifetime.
 */
class CustomerFormViewModel(val context: Context, val eventBus: EventBus, val controller: CustomerController, val ticketController: TicketController, val schedulerProvider: SchedulerProvider, val customer: Customer?, val screenType: CustomerFormActivity.ScreenType) : ViewModel() {

    /**
     * Holds the latest field list, whether it came from the server load or from what the screen
     * handed back on submit, so a rebuilt screen can redraw the user's input.
     */
    internal val formFields: MutableLiveData<List<FormField>> by lazy { MutableLiveData<List<FormField>>() }
    /**
     * Set only when a submit fails with FdBackendValidationException, carrying that exception's
     * per-field errors.
     */
    internal val validationErrors: MutableLiveData<List<ValidationError>> by lazy { MutableLiveData<List<ValidationError>>() }
    internal val focusedChildTag: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    internal val progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val errors: MutableLiveData<FdError> by lazy { MutableLiveData<FdError>() }
    internal val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Carries messages for non-validation submit failures and exit-check failures, and is exposed
     * read-only through message.
     */
    private var _message: SingleLiveEvent<Message?> = SingleLiveEvent()
    val message: LiveData<Message?>
        get() = _message

    /**
     * Starting the load here means it begins as soon as the factory builds the model, before any
     * observer attaches. LiveData keeps the last value, so later observers still receive it.
     */
    init{
        loadFormBasedOnScreenType(screenType)
    }

    fun setFormFields(formFields: List<FormField>) {
        this.formFields.value = formFields
    }

    /**
     * Clears the shown error first, then repeats the same load that screenType chose at
     * construction.
     */
    fun onClickRetry() {
        resetError()
        loadFormBasedOnScreenType(screenType)
    }

    fun setFocusedChildPosition(tag: Int) {
        focusedChildTag.value = tag
    }


    /**
     * Fields are saved before submitting, so the user's input is kept even if the request fails.
     * Progress here goes over the event bus, not the progress LiveData, and each submit callback
     * hides it on both success and error.
     */
    fun onSubmitRequest(formFields: List<FormField>) {
        setFormFields(formFields)
        eventBus.post(ShowIndeterminateProgress(R.string.edit_ticket_progress))
        submitFormBasedOnScreenType(screenType, formFields)
    }


    private fun loadFormBasedOnScreenType(screenType: CustomerFormActivity.ScreenType){
        when(screenType){
            CustomerFormActivity.ScreenType.CUSTOMER_CREATE -> loadCreateForm()
            CustomerFormActivity.ScreenType.CUSTOMER_EDIT -> loadEditForm(customer)
        }
    }

    private fun loadEditForm(customer: Customer?) {
        progress.value = true
        // progress is reset in both branches, so the spinner stops whether the load succeeds or
        // fails. Failures are turned into an FdError by handleLoadException.
        disposables.add(controller.getCustomerEditForm(customer?.id).compose(schedulerProvider.ioToMainSingleScheduler()).subscribeBy(
                onError = { error ->
                    progress.value = false
                    errors.value = FdErrorUtils.handleLoadException(context, error)
                },
                onSuccess = {
                    formFields.value = it.form_fields
                    progress.value = false
                }
        ))
    }

    /**
     * Works like loadEditForm but fetches the create form, which needs no customer id.
     */
    private fun loadCreateForm() {
        progress.value = true
        disposables.add(controller.getCustomerCreateForm().compose(schedulerProvider.ioToMainSingleScheduler()).subscribeBy(
                onError = { error ->
                    progress.value = false
                    errors.value = FdErrorUtils.handleLoadException(context, error)
                },
                onSuccess = {
                    formFields.value = it.form_fields
                    progress.value = false
                }
        ))
    }

    private fun resetError() {
        // Replaces any previous error with a fresh FdError; what its flag means is left to
        // FdError.
        errors.value = FdError(true, null)
    }

    private fun submitFormBasedOnScreenType(screenType: CustomerFormActivity.ScreenType, formFields: List<FormField>){
        when (screenType) {
            CustomerFormActivity.ScreenType.CUSTOMER_EDIT -> submitEditCustomerForm(customer, formFields)
            CustomerFormActivity.ScreenType.CUSTOMER_CREATE -> submitCreateCustomerForm(formFields)
        }
    }

    private fun submitCreateCustomerForm(formFields: List<FormField>) {
        // On success the events go in this order: hide progress, show the success text,
        // ContactCreateSuccess carrying the created result, then close the screen.
        disposables.add(controller.createCustomer(formFields).compose(schedulerProvider.ioToMainSingleScheduler()).subscribe({
            eventBus.post(HideIndeterminateProgress())
            eventBus.post(ShowSuccessMessage(R.string.create_contact_success))
            eventBus.post(ContactCreateSuccess(it))
            eventBus.post(CloseContactCreate())
        }, {
            eventBus.post(HideIndeterminateProgress())
            // A validation failure feeds both the per-field errors and a bus error message; any
            // other failure only sets the one-shot message.
            if (it is FdBackendValidationException) {
                validationErrors.value = it.validationErrors
                eventBus.post(ShowErrorMessage(it.msg))
            } else
                _message.value = FdErrorUtils.getMessage(context, it)
        }))
    }

    private fun submitEditCustomerForm(customer: Customer?, formFields: List<FormField>) {
        // editCustomer is a Completable, so it uses the completable scheduler and its success
        // callback has no value. That is why no created-contact event is posted here.
        disposables.add(controller.editCustomer(formFields, customer?.id, customer?.company_id).compose(schedulerProvider.ioToMainCompletableScheduler()).subscribe({
            eventBus.post(HideIndeterminateProgress())
            eventBus.post(ShowSuccessMessage(R.string.edit_ticket_success))
            eventBus.post(CloseContactEdit())
        }, {
            eventBus.post(HideIndeterminateProgress())
            if (it is FdBackendValidationException) {
                validationErrors.value = it.validationErrors
                eventBus.post(ShowErrorMessage(it.msg))
            } else
                _message.value = FdErrorUtils.getMessage(context, it)
        }))
    }

    // Tells the screen whether the form has unsaved changes before leaving
    fun onExitAttempt(formFields: List<FormField>) {
        // The check's result is posted inside BackButtonPressedEvent. On failure only the message
        // is set and no event is posted.
        disposables.add(ticketController.checkIfAnyFieldIsUpdated(formFields, null).compose(schedulerProvider.ioToMainSingleScheduler()).subscribe({
            eventBus.post(BackButtonPressedEvent(it))
        }, {
            _message.value = FdErrorUtils.getMessage(context, it)
        }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending load, submit or exit check, so their callbacks stop
        // writing after the model is cleared.
        disposables.dispose()
    }

    /**
     * Takes eventBus before context, the reverse of the model's constructor, and swaps them back
     * when building the model.
     */
    class Factory(private val eventBus: EventBus, private val context: Context, private val controller: CustomerController, private val ticketController: TicketController, private val schedulerProvider: SchedulerProvider, private val customer: Customer?, private val screenType: CustomerFormActivity.ScreenType) : ViewModelProvider.NewInstanceFactory() {


        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for any class not assignable from CustomerFormViewModel throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(CustomerFormViewModel::class.java))
                return CustomerFormViewModel(context, eventBus, controller, ticketController, schedulerProvider, customer, screenType) as T
            else
                throw IllegalArgumentException("Unknown class name")
        }
    }
}
