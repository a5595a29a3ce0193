/*
 * A decoded form becomes its model in the holder through toModel, and a null form stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class IndependentServiceTaskFormFieldsWithRequesterCallback(
    private val response: Ref.ObjectRef<Form?>
) : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(form: com.dorvalin.ralrolor.backend.form.model.Form?) {
        response.element = form?.toModel()
    }
}
