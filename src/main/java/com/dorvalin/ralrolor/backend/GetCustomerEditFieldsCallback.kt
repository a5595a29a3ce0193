/*
 * Converts the wire Form of customer edit fields into the package Form and stores it in the
 * holder; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetCustomerEditFieldsCallback(private val responseRef: Ref.ObjectRef<Form?>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.form.model.Form?) {
        responseRef.element = response?.toModel()
    }
}
