/*
 * Converts a wire Form into the package Form with toModel and stores it for the caller; null stays
 * null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetChildTicketCreateFormFieldsCallback(private val responseRef: Ref.ObjectRef<Form?>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.form.model.Form?) {
        responseRef.element = response?.toModel()
    }
}
