/*
 * Stores the Form it receives in the shared ObjectRef after a form field state update.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.form.model.Form

import kotlin.jvm.internal.Ref

internal class UpdateFormFieldStateCallback(
    private val response: Ref.ObjectRef<Form?>
) : (Form?) -> Unit {
    override fun invoke(form: Form?) {
        // A null form is stored as is.
        response.element = form
    }
}
