/*
 * Holds a requester form's fields, validation errors and focused position as observables; each
 * list update replaces the whole list by clearing it, then adding the new items.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError

class RequesterFormUiState {
    val formFields = ObservableArrayList<FormField>()
    val validationErrors = ObservableArrayList<ValidationError>()
    /**
     * Focus starts at position 1 until updateFocusedChildPosition is called.
     */
    val focusedChildPosition = ObservableField<Int>(1)

    fun updateValidationErrors(validationErrors: List<ValidationError>) {
        this.validationErrors.clear()
        this.validationErrors.addAll(validationErrors)
    }

    fun update(formFields: List<FormField>) {
        this.formFields.clear()
        this.formFields.addAll(formFields)
    }

    fun updateFocusedChildPosition(position: Int) {
        focusedChildPosition.set(position)
    }
}
