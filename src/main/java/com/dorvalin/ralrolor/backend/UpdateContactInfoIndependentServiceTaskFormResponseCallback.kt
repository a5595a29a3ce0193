/*
 * Stores the app Form model converted from a decoded contact info form reply in the shared ref; a
 * null reply stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class UpdateContactInfoIndependentServiceTaskFormResponseCallback(private val responseRef: Ref.ObjectRef<Form>) :
    (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.form.model.Form?) {
        responseRef.element = response?.toModel()
    }
}
