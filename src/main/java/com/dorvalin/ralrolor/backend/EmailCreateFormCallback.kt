/*
 * Stores the converted model of a decoded form in the given holder, writing null when the decoded
 * form is null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class EmailCreateFormCallback(
    private val response: Ref.ObjectRef<Form>
) : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(form: com.dorvalin.ralrolor.backend.form.model.Form?) {
        response.element = form?.toModel()
    }
}
