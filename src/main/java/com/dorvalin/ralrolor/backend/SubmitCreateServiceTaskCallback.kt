/*
 * Reduces a CreateServiceTaskResponse to its ticket and stores that in the shared Ticket
 * ObjectRef, so the caller sees a Ticket rather than the wrapper.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

import kotlin.jvm.internal.Ref

internal class SubmitCreateServiceTaskCallback(
    private val response: Ref.ObjectRef<Ticket?>
) : (CreateServiceTaskResponse?) -> Unit {
    override fun invoke(createResponse: CreateServiceTaskResponse?) {
        // The safe call stores null when the response itself is null, without throwing.
        response.element = createResponse?.ticket
    }
}
