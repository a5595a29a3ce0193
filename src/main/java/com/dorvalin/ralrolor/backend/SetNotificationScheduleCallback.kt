/*
 * Callback that converts a received wire PostResponse via toModel and stores it in the shared ref;
 * null input stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SetNotificationScheduleCallback(private val response: Ref.ObjectRef<PostResponse?>) :
    (com.dorvalin.ralrolor.backend.base.model.PostResponse?) -> Unit {
    override fun invoke(postResponse: com.dorvalin.ralrolor.backend.base.model.PostResponse?) {
        response.element = postResponse?.toModel()
    }
}
