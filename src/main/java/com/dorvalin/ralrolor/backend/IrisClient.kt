/*
 * Sets up Iris notifications for the device in the background and answers whether notifications
 * are snoozed. setUp launches a coroutine in the given scope that starts irisSetUp with async and
 * keeps the Deferred. areNotificationsSnoozed first awaits that Deferred and repeats the set-up
 * unless its code was SUCCESS. setUp therefore has to run before areNotificationsSnoozed, since
 * the Deferred lives in a lateinit property.
 */
package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val IRIS_DEVICE_TYPE = "android"

interface IrisClient {
    fun setUp(appScope: CoroutineScope)
    suspend fun areNotificationsSnoozed(): Boolean
}

internal class IrisClientImpl : IrisClient {

    /**
     * Assigned inside the launched coroutine rather than in setUp itself.
     */
    private lateinit var initialIrisResponse: Deferred<PostResponse>

    override fun setUp(appScope: CoroutineScope) {
        appScope.launch(CoroutineExceptionHandler { _: CoroutineContext, error: Throwable -> Logger.error(error)}) {
            initialIrisResponse = async {
                irisSetUp(IRIS_DEVICE_TYPE)
            }
        }
    }

    override suspend fun areNotificationsSnoozed(): Boolean = withContext(Dispatchers.IO) {
        ensureIrisSetup()
        logRequest("areNotificationsSnoozed")
        // returns the negation of the client's snoozed flag
        (!Fdclient.areNotificationsSnoozed()).also { result -> logResponse("areNotificationsSnoozed", result) }
    }

    // Runs the set-up again unless the initial one succeeded
    private suspend fun ensureIrisSetup() {
        // A FdBackendException from the first attempt is counted as ERROR, so it leads to a retry;
        // other exception types propagate to the caller.
        val initialIrisResult = try { initialIrisResponse.await().code }
        catch (ignore: FdBackendException) { Code.ERROR }

        // The retry's code is not inspected; if it yields no response, irisSetUp throws
        // FdBackendException.
        if (initialIrisResult != Code.SUCCESS) irisSetUp(IRIS_DEVICE_TYPE)
    }

    private suspend fun irisSetUp(deviceType: String): PostResponse = withContext(Dispatchers.IO) {
        logRequest("irisSetUp", deviceType)
        var result: PostResponse? = null
        Fdclient.irisSetUp(
            deviceType,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { result = it?.toModel() },
            CoroutineErrorResponder(Exception("irisSetUp"))
        )
        logResponse("irisSetUp", result)
        result ?: throw FdBackendException()
    }

    private fun logRequest(requestName: String, vararg parameters: Any?) {
        Logger.tag("IrisClient").info(requestName)
        Logger.tag("IrisClient").debug("($requestName) REQUEST: ${parameters.toList()}")
    }

    private fun logResponse(requestName: String, result: Any?) {
        Logger.tag("IrisClient").debug("($requestName) RESPONSE: $result")
    }
}
