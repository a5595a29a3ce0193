/*
 * Converts a decoded form to its domain model for the shared holder, storing null when none was
 * decoded.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ServiceTaskFieldsWithStatusCallback(private val response: Ref.ObjectRef<Form>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(form: com.dorvalin.ralrolor.backend.form.model.Form?) {
        response.element = form?.toModel()
    }
}
