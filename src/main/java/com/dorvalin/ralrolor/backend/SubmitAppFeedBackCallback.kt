/*
 * Places the PostResponse from submitting app feedback into the shared ObjectRef so the caller can
 * inspect it.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse

import kotlin.jvm.internal.Ref

internal class SubmitAppFeedBackCallback(
    private val response: Ref.ObjectRef<PostResponse?>
) : (PostResponse?) -> Unit {
    override fun invoke(postResponse: PostResponse?) {
        // A null response is passed through as null.
        response.element = postResponse
    }
}
