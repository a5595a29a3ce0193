/*
 * Converts an onboarding MobileAuthResponse into the package's MobileAuthResponse with toModel and
 * stores it in the holder; a null response stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetAuthTokenFromPerishableCallback(private val responseRef: Ref.ObjectRef<MobileAuthResponse?>) :
    (com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse?) {
        responseRef.element = response?.toModel()
    }
}
