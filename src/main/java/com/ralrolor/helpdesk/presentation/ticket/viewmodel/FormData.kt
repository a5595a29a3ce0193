/*
 * Holds form fields with their validation errors, which the shown loads leave empty.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError

data class FormData(val forms: List<FormField>, val errors: List<ValidationError>)
