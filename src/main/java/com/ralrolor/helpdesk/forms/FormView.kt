package com.ralrolor.helpdesk.forms

import androidx.lifecycle.LiveData
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Requester
import kotlin.Unit

/**
 * View contract for a form that edits an entity of type T. It is also an AttachmentUploader.
 */
interface FormView<T>: AttachmentUploader {

    fun displayFormFields(fields: List<FormField>)

    fun showMessage(title: String, message: String)

    fun showLoading()

    fun fetchUpdateForm(fields: List<FormField>, replaceKey: String? = null)

    fun showRequesterForm(
        requester: Requester,
        fields: List<FormField>
    )

    fun showFormFields(fields: List<FormField>)

    val hasUnsavedChanges: Boolean

    fun dismissDialog()

    /**
     * Each emission pairs a FormBehaviour with a Boolean flag.
     */
    fun getFormBehaviourState(): LiveData<Pair<FormBehaviour, Boolean>>

    fun getSubmitState(): LiveData<Boolean>

    fun getFormBehaviour(): LiveData<FdError>

    fun getFormState(): LiveData<ErrorMessage>

    fun getLoadingState(): LiveData<Boolean>

    fun getEntityState(): LiveData<T>

    fun getValidationErrors(): LiveData<Unit>

    fun setSubmitEnabled(enableState: Boolean)
}
