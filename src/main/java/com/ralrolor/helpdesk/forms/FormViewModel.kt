package com.ralrolor.helpdesk.forms

import androidx.lifecycle.LiveData
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Requester
import kotlin.Unit

/**
 * View model contract for a form that edits an entity of type T. It is also an AttachmentUploader.
 */
interface FormViewModel<T>: AttachmentUploader {

    fun displayFormFields(formFields: List<FormField>)

    /**
     * Applies a field state change (field id, new state) to the loaded form.
     */
    fun modifyFields(fieldId: String, state: String)

    fun showLoading()

    fun load()

    fun fetchUpdateForm(formFields: List<FormField>, value: String? = null)

    fun setRequester(
        requester: Requester,
        formFields: List<FormField>
    )

    fun submit(formFields: List<FormField>)

    fun hasUnsavedChanges(): Boolean

    /**
     * Each emission pairs a FormBehaviour with a Boolean flag.
     */
    fun formBehaviourState(): LiveData<Pair<FormBehaviour, Boolean>>

    fun submitState(): LiveData<Boolean>

    fun formBehaviour(): LiveData<FdError>

    fun formState(): LiveData<ErrorMessage>

    fun loadingState(): LiveData<Boolean>

    fun entityState(): LiveData<T>

    fun validationErrors(): LiveData<Unit>

    fun setSubmitEnabled(value: Boolean)
}
