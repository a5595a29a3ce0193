/*
 * Runs a ticket-creation form screen. It loads form data through the injected FormType and backend
 * client, publishes it to the LiveData fields the UI observes, and sends field changes, requester
 * choices and submissions back to the backend. _formData caches the fields from the last load or
 * field change. validationError keeps the last server validation errors, and fetchUpdateForm and
 * the contact update attach them to any form they publish. Loading starts in init, and
 * modifyFields does nothing until a load has succeeded.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.NoNetworkException
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.isNetworkAvailable
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.FdClient
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateFormViewModelImpl(
    private val context: Context,
    private val attachmentUploader: AttachmentUploader,
    private val formType: FormType,
    private val fdClient: FdClient
) : AbstractViewModel(), CreateFormViewModel,
    AttachmentUploader by attachmentUploader {

    /**
     * Stays null until load succeeds, so modifyFields returns early before then.
     */
    private var _formData: FormData? = null

    override val reloadForm = MutableLiveData<FormData>()
    override val formLoaded = MutableLiveData<Unit>()
    override val error = MutableLiveData<FdError>()
    override val loading = MutableLiveData<Boolean>()
    override val message: SingleLiveEvent<Message> = SingleLiveEvent()
    override val showIndeterminateProgress = MutableLiveData<Boolean>()
    override val ticketCreated = MutableLiveData<ArrayList<Ticket>>()
    override val updatedForm = MutableLiveData<FormData>()
    /**
     * Overwritten only by a validation failure. setRequester publishes an empty error list without
     * resetting this field.
     */
    private var validationError = emptyList<ValidationError>()


    init {
        load()
    }

    override fun modifyFields(fieldId: String, state: String) {
        // Rebuilds a Form from the cached fields and asks the client to apply the new state to
        // fieldId. It then caches the returned fields with the previous errors and republishes
        // them.
        viewModelScope.launch(Dispatchers.Main) {
            val data = _formData ?: return@launch
            val form = Form.Builder().form_fields(data.forms).build()
            fdClient.updateFormFieldState(form,
                fieldId, state).form_fields.also {
                _formData = FormData(it, data.errors)
                reloadForm.postValue(_formData)
            }
        }
    }

    override fun load() {
        // With no network, no coroutine starts and loading is never set to true. The error is set
        // with value, so the caller must be on the main thread.
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                loading.postValue(true)
                try {
                    // formLoaded is posted before reloadForm, so observers learn that loading
                    // finished before they receive the fields.
                    formType.load(fdClient).let {
                        _formData = it
                        formLoaded.postValue(Unit)
                        reloadForm.postValue(it)
                    }
                } catch (exception: FdBackendException) {
                    error.postValue(FdErrorUtils.handleLoadException(context, exception))
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            error.value = FdErrorUtils.handleLoadException(context, NoNetworkException())
        }
    }

    override fun fetchUpdateForm(formFields: MutableList<FormField>) {
        viewModelScope.launch {
            try {
                // On failure only a message is shown, and the current form stays as it is.
                val form = formType.getUpdatedForm(fdClient, formFields)
                updatedForm.postValue(FormData(form.form_fields, validationError))
            } catch (exception: FdBackendException) {
                message.value = FdErrorUtils.getMessage(context, exception)
            }
        }
    }

    override fun getContactUpdateForIndependentServiceTask(
        requesterId: String, formFields: MutableList<FormField>
    ) {

        viewModelScope.launch {
            try {
                val form = fdClient.getUpdateContactInfoIndependentServiceTaskForm(requesterId, formFields)
                updatedForm.postValue(FormData(form.form_fields, validationError))
            } catch (exception: FdBackendValidationException) {
                validationError = exception.validationErrors
                reloadForm.value = FormData(formFields, exception.validationErrors)
            } catch (exception: FdBackendException) {
                message.value = FdErrorUtils.getMessage(context, exception)
            }
        }
    }

    override fun submit(formFields: MutableList<FormField>) {
        viewModelScope.launch {
            showIndeterminateProgress.postValue(true)
            try {
                // Attachments are resolved first because their name-to-URL map is part of the
                // submission.
                val fileNameToUrl = getAttachments()
                formType.submit(fdClient, formFields, fileNameToUrl).let {
                    // Wraps the single created ticket in a list to fit the LiveData type.
                    ticketCreated.postValue(arrayListOf(it))
                }
            } catch (exception: FdBackendValidationException) {
                validationError = exception.validationErrors
                reloadForm.value = FormData(formFields, exception.validationErrors)
            } catch (exception: FdBackendException) {
                // Submit errors are turned into messages by formType, whereas the other calls use
                // FdErrorUtils.
                message.value = formType.handleException(exception, context)
            } finally {
                showIndeterminateProgress.postValue(false)
            }
        }
    }

    override fun setRequester(requester: Requester, formFields: MutableList<FormField>) {
        // Works on a copy so the caller's list is never changed. The copy keeps the same order, so
        // an index found in formFields also points to the right slot here. For example, if
        // requester_id sits at index 3 of formFields, index 3 of the copy is replaced.
        val newFormFields = formFields.toMutableList()
        viewModelScope.launch {
            // If no field has the id requester_id, nothing is published.
            newFormFields.firstOrNull { formFields -> formFields.id == "requester_id" }?.let {
                val updatedField = it.newBuilder().display_value(requester.email).meta(requester.name).hint(
                    "Go Call").value(requester.id).build()
                val index = formFields.indexOf(it)
                newFormFields[index] = updatedField
                reloadForm.value = FormData(newFormFields, emptyList())
            }
        }
    }

    class Factory(
        private val context: Context,
        private val attachmentUploader: AttachmentUploader,
        private val formType: FormType,
        private val fdClient: FdClient
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts a request for this class or any of its supertypes. Any other class throws.
            if (modelClass.isAssignableFrom(CreateFormViewModelImpl::class.java)) {
                return CreateFormViewModelImpl(context,
                    attachmentUploader,
                    formType,
                    fdClient) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
