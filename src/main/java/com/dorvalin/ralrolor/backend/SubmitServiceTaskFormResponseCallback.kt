/*
 * Takes the ticket out of a create-service-task reply. It converts the response, then its ticket.
 * If any step yields null, the ref holds null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SubmitServiceTaskFormResponseCallback(private val responseRef: Ref.ObjectRef<Ticket>) :
    (com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse?) -> Unit {
    override fun invoke(response: com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse?) {
        responseRef.element = response?.toModel()?.ticket?.toModel()
    }
}
