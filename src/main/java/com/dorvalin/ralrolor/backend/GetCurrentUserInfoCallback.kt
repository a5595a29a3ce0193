/*
 * Converts the wire UserInfo into the package UserInfo with toModel and stores it in the holder a
 * caller reads; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetCurrentUserInfoCallback(private val responseRef: Ref.ObjectRef<UserInfo?>) :
    (com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo?) {
        responseRef.element = response?.toModel()
    }
}
