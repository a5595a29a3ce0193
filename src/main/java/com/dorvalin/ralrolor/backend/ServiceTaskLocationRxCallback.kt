/*
 * Writes a decoded service location into the serviceLocation holder after converting it to its
 * domain model, or writes null when none arrived.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class ServiceTaskLocationRxCallback(private val serviceLocation: Ref.ObjectRef<ServiceLocation>) :
    (com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation?) -> Unit {
    override fun invoke(location: com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation?) {
        serviceLocation.element = location?.toModel()
    }
}
