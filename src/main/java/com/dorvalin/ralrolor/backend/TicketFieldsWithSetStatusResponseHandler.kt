/*
 * Converts a decoded Form with toModel into the caller's reference. Any earlier value is replaced,
 * with null when the input is null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class TicketFieldsWithSetStatusResponseHandler(private val response: Ref.ObjectRef<Form?>) : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.form.model.Form?) {
        this.response.element = byEToCModel?.toModel()
    }
}
