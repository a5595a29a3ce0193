package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import java.util.ArrayList

/**
 * Contract between the create-form screen and its view model. It also exposes the
 * AttachmentUploader API, so attachments are managed through the same object.
 */
interface CreateFormViewModel : AttachmentUploader {
    fun getContactUpdateForIndependentServiceTask(requesterId: String, formFields: MutableList<FormField>)
    val loading: LiveData<Boolean>
    val error: LiveData<FdError>

    fun load()

    val reloadForm: LiveData<FormData>

    fun submit(formFields: MutableList<FormField>)

    fun fetchUpdateForm(formFields: MutableList<FormField>)

    fun setRequester(requester: Requester, formFields: MutableList<FormField>)

    /**
     * Emits a list of tickets rather than a single ticket.
     */
    val ticketCreated: LiveData<ArrayList<Ticket>>

    val message: LiveData<Message>

    val showIndeterminateProgress: LiveData<Boolean>

    val updatedForm: LiveData<FormData>

    val formLoaded: LiveData<Unit>

    /**
     * Modifies the fields of the form after user sets a value event.
     * Use this method to modify the visibility or value of the other form fields based on value
     * provided in the [fieldId]
     * @param fieldId Represents the 'name' property of the [FormField]
     * @param state Represents the provided 'value' of the respective [FormField]
     */
    fun modifyFields(fieldId: String, state: String)

}
