/*
 * Converts a decoded FIDLogout to its model type and writes it into the holder, or writes null
 * when none arrives.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class FreshIdLogoutURLCallback(
    private val response: Ref.ObjectRef<FIDLogout?>
) : (com.dorvalin.ralrolor.backend.ticket.model.FIDLogout?) -> Unit {
    override fun invoke(logout: com.dorvalin.ralrolor.backend.ticket.model.FIDLogout?) {
        response.element = logout?.toModel()
    }
}
