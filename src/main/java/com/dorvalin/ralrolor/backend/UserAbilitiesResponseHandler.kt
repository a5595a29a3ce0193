/*
 * Converts decoded UserAbilities with toModel and writes the result into the caller's reference. A
 * null input leaves the element null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class UserAbilitiesResponseHandler(private val response: Ref.ObjectRef<UserAbilities?>) : (com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities?) -> Unit {
    override operator fun invoke(byEToCModel: com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities?) {
        this.response.element = byEToCModel?.toModel()
    }
}
