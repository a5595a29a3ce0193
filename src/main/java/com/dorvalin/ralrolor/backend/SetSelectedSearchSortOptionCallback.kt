/*
 * Keeps the PostResponse from setting the search sort option in the shared ObjectRef that the
 * caller reads after invocation.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse

import kotlin.jvm.internal.Ref

internal class SetSelectedSearchSortOptionCallback(
    private val response: Ref.ObjectRef<PostResponse?>
) : (PostResponse?) -> Unit {
    override fun invoke(postResponse: PostResponse?) {
        // The value is overwritten on each call.
        response.element = postResponse
    }
}
