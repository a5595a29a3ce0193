/*
 * Adds to the shared create and update view model a way to change one field's state through the
 * backend and publish the new field list.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.toModelListFdFormField
import com.dorvalin.ralrolor.backend.toModelListFormField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class TicketEditViewModel(private val fdClient: FdClient) :
    BaseTicketCreateUpdateViewModel() {

    fun modifyFields(fieldId: String, state: String) {
        // Does nothing when no fields are loaded. Runs on Main so the final assignment to
        // formFields.value happens on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val form = formFieldList?.let {
                Form(formFields = it.toModelListFdFormField())
            } ?: return@launch

            val updatedForm = fdClient.updateFormFieldState(form, fieldId, state)
            formFieldList = updatedForm.formFields.toModelListFormField()
            formFields.value = formFieldList
        }
    }
}
