/*
 * Converts decoded wire user abilities to the app UserAbilities model and stores them in the Ref,
 * or null when nothing was decoded.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SetUserAbilitiesResponse(
    private val userAbilities: Ref.ObjectRef<UserAbilities?>
) : (com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities?) -> Unit {
    override fun invoke(abilities: com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities?) {
        userAbilities.element = abilities?.toModel()
    }
}
