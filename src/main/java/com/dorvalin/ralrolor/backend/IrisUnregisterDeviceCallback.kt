/*
 * Callback that stores the PostResponse it receives in a shared ObjectRef, which the caller reads
 * after the callback has run.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse

import kotlin.jvm.internal.Ref

internal class IrisUnregisterDeviceCallback(
    private val response: Ref.ObjectRef<PostResponse?>
) : (PostResponse?) -> Unit {
    override fun invoke(postResponse: PostResponse?) {
        // A null response is stored as null.
        response.element = postResponse
    }
}
