/*
 * Converts a wire FIDAuthResponse into the package's FIDAuthResponse with toModel and stores it in
 * the holder; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ExchangeTokenCallback(private val responseRef: Ref.ObjectRef<FIDAuthResponse?>) :
    (com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse?) {
        responseRef.element = response?.toModel()
    }
}
