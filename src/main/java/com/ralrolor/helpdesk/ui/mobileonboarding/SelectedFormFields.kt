/*
 * Holds a private observable list of form fields, which starts empty because init adds the
 * contents of a new empty list.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import androidx.databinding.ObservableArrayList
import com.dorvalin.ralrolor.backend.FormField

class SelectedFormFields {
    private var formFields = ObservableArrayList<FormField>()

    init {
        val selectedFormFields: MutableList<FormField> = ArrayList()
        formFields.addAll(selectedFormFields)
    }
}
