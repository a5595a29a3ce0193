/*
 * Groups form fields with an optional id and success flag, both defaulting to null.
 */
package com.dorvalin.ralrolor.backend

data class Form(val formId: String? = null, val formFields: List<FormField>, val success: Boolean? = null)
