/*
 * Holds form fields alongside a list of validation errors.
 */
package com.ralrolor.helpdesk.forms

import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.ValidationError

data class FormData(
    val forms: List<FormField>,
    val errors: List<ValidationError>
)
