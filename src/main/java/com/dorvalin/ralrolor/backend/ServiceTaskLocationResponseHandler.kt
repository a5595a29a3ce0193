/*
 * Callback that stores the received service location, or null, in the shared holder that the
 * caller reads once this has run.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import kotlin.jvm.internal.Ref

internal class ServiceTaskLocationResponseHandler(
    private val response: Ref.ObjectRef<ServiceLocation?>
) : (ServiceLocation?) -> Unit {
    override fun invoke(result: ServiceLocation?) {
        response.element = result
    }
}
