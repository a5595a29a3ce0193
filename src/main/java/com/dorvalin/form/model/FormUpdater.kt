/*
 * Updates a form for one changed field and reads out a typed result.
 */
package com.dorvalin.form.model

interface FormUpdater<T> {
    suspend fun updateField(form: Form2, field: FormField2): Form2

    suspend fun readResult(form: Form2): T
}
