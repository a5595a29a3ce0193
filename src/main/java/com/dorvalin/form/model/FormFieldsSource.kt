/*
 * Suspending provider of the field list for a form.
 */
package com.dorvalin.form.model

interface FormFieldsSource {
    suspend fun fetchFormFields(): List<FormField2>
}
