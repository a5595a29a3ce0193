/*
 * Converts a decoded PostResponse with toModel and writes it into the caller's reference. It
 * writes null when no response arrived.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class PostResponseHandler(private val response: Ref.ObjectRef<PostResponse?>) : (com.dorvalin.ralrolor.backend.base.model.PostResponse?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.base.model.PostResponse?) {
        this.response.element = byEToCModel?.toModel()
    }
}
