/*
 * Suspending wrapper around GoFdClientImpl.irisUnregisterDevice. It logs the request, then lets
 * the byte responder's lambda convert the decoded PostResponse into the local result. It logs that
 * result and throws FdBackendException if nothing was ever set.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder

internal suspend fun GoFdClientImpl.irisUnregisterDeviceSuspend(): PostResponse {
    val operationId = "irisUnregisterDevice"
    operationId.logRequest()
    var result: PostResponse? = null
    irisUnregisterDevice(
        CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { result = it?.toModel() },
        CoroutineErrorResponder(Exception(operationId))
    )
    operationId.logResponse(result)
    return result ?: throw FdBackendException()
}
