/*
 * Builds a fixed requester form of three text inputs: name, email and phone. getRequesterForm
 * calls the private createFormField helper once per field. The helper wraps each label and string
 * resource id in a LocalizedString, stores the validation codes as the field's validators, and
 * makes every field an INPUT component of the normal type.
 */
package com.dorvalin.ralrolor.backend.forms

import com.dorvalin.ralrolor.backend.Component
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.ralrolor.helpdesk.R
import com.dorvalin.threads.model.LocalizedString

class RequesterFormUseCase : FormsUseCase {

    /**
     * With the defaults a field gets no validators and is optional. Positions come from the caller
     * and are not derived from list order.
     */
    private fun createFormField(
        name: String,
        htmlName: String,
        label: String,
        id: Int,
        position: Int,
        choices: List<Int> = listOf(),
        required: Boolean = false
    ): FormField {
        // FormField has no html name; the field is known by its name (id).
        return FormField(
            name,
            EMPTY,
            localizedLabel = LocalizedString(label, id),
            required = required,
            validators = choices,
            position = position,
            component = Component.INPUT,
            type = NORMAL_INPUT
        )
    }

    /**
     * Only the name field is required. Email carries the invalid-email check, phone has no
     * validators, and each call builds a new Form.
     */
    fun getRequesterForm(): Form {
        return Form(
            formFields = listOf(
                createFormField(
                    "name",
                    "form_name",
                    "Name",
                    R.string.form_name,
                    1,
                    listOf(EMPTY_VALUE),
                    true
                ),
                createFormField(
                    "email",
                    "form_email",
                    "Email",
                    R.string.form_email,
                    2,
                    listOf(INVALID_EMAIL)
                ),
                createFormField(
                    "phone",
                    "form_phone",
                    "Phone",
                    R.string.form_phone,
                    3
                ),
            )
        )
    }
}

private const val EMPTY = ""

private const val NORMAL_INPUT = "normal"

// form validation errors
private const val EMPTY_VALUE = 1

private const val INVALID_EMAIL = 2
