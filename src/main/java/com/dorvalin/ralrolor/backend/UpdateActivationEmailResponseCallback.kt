/*
 * Writes the app MobileAuthResponse model converted from a decoded activation email update reply
 * into the ref; a null reply writes null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class UpdateActivationEmailResponseCallback(private val responseRef:
        Ref.ObjectRef<MobileAuthResponse>) :
    (com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse?) {
        responseRef.element = response?.toModel()
    }
}
