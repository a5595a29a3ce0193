/*
 * Declares what an onboarding form screen observes, namely loading, submit availability and form
 * data, and the calls that supply fields, supply editable fields or clear them.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.forms.FormData
import com.dorvalin.ralrolor.backend.FormField

interface OnboardingFormContract {

    val formLoading: LiveData<Boolean>
    val formSubmitEnabled: LiveData<Boolean>
    val formData: LiveData<FormData>

    fun setFormFields(formFields: List<FormField>)

    fun setEditableFormFields(formFields: List<FormField>)

    fun clearFormFields()

}
