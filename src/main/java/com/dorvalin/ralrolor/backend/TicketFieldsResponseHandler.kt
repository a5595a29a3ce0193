/*
 * Stores the toModel conversion of a decoded Form in the given reference, or null when the input
 * is null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class TicketFieldsResponseHandler(private val response: Ref.ObjectRef<Form?>) : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.form.model.Form?) {
        this.response.element = byEToCModel?.toModel()
    }
}
