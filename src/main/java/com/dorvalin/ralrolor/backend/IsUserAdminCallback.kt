/*
 * Callback that writes the received AdminInfo's isAdmin flag into the shared ref, or writes null
 * when no info arrives.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo
import kotlin.jvm.internal.Ref

internal class IsUserAdminCallback(private val response: Ref.ObjectRef<Boolean?>) :
    (AdminInfo?) -> Unit {
    override fun invoke(info: AdminInfo?) {
        response.element = info?.isAdmin
    }
}
