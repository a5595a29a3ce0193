/*
 * Callback that copies the PostResponse it receives, null included, into the shared holder for the
 * caller to read.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse
import kotlin.jvm.internal.Ref

internal class InitUserResponseHandler(private val response: Ref.ObjectRef<PostResponse?>) :
    (PostResponse?) -> Unit {
    override fun invoke(result: PostResponse?) {
        response.element = result
    }
}
