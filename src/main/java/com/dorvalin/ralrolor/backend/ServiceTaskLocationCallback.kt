/*
 * Converts a decoded service location to its domain model and writes it to the shared Ref holder;
 * null input writes null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ServiceTaskLocationCallback(private val response: Ref.ObjectRef<ServiceLocation>) :
    (com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation?) -> Unit {
    override fun invoke(location: com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation?) {
        response.element = location?.toModel()
    }
}
