/*
 * Stores the toModel conversion of a decoded PostResponse in the shared reference. A null input
 * writes null there.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class IrisUnregisterDeviceResponseHandler(private val response: Ref.ObjectRef<PostResponse?>) : (com.dorvalin.ralrolor.backend.base.model.PostResponse?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.base.model.PostResponse?) {
        this.response.element = byEToCModel?.toModel()
    }
}
