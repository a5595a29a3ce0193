/*
 * Converts the wire Agent into the package Agent with toModel and stores it in the holder; null
 * stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GetCurrentAgentCallback(private val responseRef: Ref.ObjectRef<Agent?>) :
    (com.dorvalin.ralrolor.backend.bootstrap.model.Agent?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.bootstrap.model.Agent?) {
        responseRef.element = response?.toModel()
    }
}
