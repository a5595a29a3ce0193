/*
 * Stores the PostResponse from setting the selected filter in a shared ObjectRef so the caller can
 * read it.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse

import kotlin.jvm.internal.Ref

internal class SetSelectedFilterCallback(
    private val response: Ref.ObjectRef<PostResponse?>
) : (PostResponse?) -> Unit {
    override fun invoke(postResponse: PostResponse?) {
        // A null response is kept as null.
        response.element = postResponse
    }
}
