/*
 * Converts the wire Form into the package Form with toModel and stores it in the holder that
 * GetCreateCustomerFieldsBlock reads; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetCreateCustomerFieldsCallback(private val responseRef: Ref.ObjectRef<Form?>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.form.model.Form?) {
        responseRef.element = response?.toModel()
    }
}
