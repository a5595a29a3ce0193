/*
 * Stores the app model of a decoded PostResponse in the ref for its caller to read; a null
 * response leaves null there.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SetSelectedSearchSortOptionResponseCallback(private val responseRef: Ref.ObjectRef<PostResponse>) :
    (com.dorvalin.ralrolor.backend.base.model.PostResponse?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.base.model.PostResponse?) {
        responseRef.element = response?.toModel()
    }
}
