/*
 * Callback that converts a received wire ServiceTaskListResponse with toModel and stores it in the
 * shared ref, so a caller can read it after the call; null stays null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SearchTasksCallback(private val response: Ref.ObjectRef<ServiceTaskListResponse?>) :
    (com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse?) -> Unit {
    override fun invoke(listResponse: com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse?) {
        response.element = listResponse?.toModel()
    }
}
