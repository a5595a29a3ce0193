/*
 * Stores the domain model of a decoded form in the shared holder, or null if no form arrived.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ServiceTaskCreateFormFieldsCallback(private val response: Ref.ObjectRef<Form>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(form: com.dorvalin.ralrolor.backend.form.model.Form?) {
        response.element = form?.toModel()
    }
}
