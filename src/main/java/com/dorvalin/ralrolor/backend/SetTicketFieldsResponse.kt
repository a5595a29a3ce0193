/*
 * Writes the mapped form into the Ref passed in; when the decoded form is null, the element
 * becomes null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SetTicketFieldsResponse(
    private val response: Ref.ObjectRef<Form?>
) : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(form: com.dorvalin.ralrolor.backend.form.model.Form?) {
        response.element = form?.toModel()
    }
}
