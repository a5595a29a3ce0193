/*
 * Stores the toModel conversion of a decoded User into the given reference. A null User stores
 * null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class UserResponseHandler(private val response: Ref.ObjectRef<User?>) : (com.dorvalin.ralrolor.backend.bootstrap.model.User?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.bootstrap.model.User?) {
        this.response.element = byEToCModel?.toModel()
    }
}
