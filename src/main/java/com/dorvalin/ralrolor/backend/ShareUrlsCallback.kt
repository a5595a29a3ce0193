/*
 * Stores a decoded Share message's domain model in the shared holder, or null if none arrived.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ShareUrlsCallback(private val response: Ref.ObjectRef<Share>) :
    (com.dorvalin.ralrolor.backend.ticket.model.Share?) -> Unit {
    override fun invoke(share: com.dorvalin.ralrolor.backend.ticket.model.Share?) {
        response.element = share?.toModel()
    }
}
