package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AnalyticsData
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.feedback.model.FeedbackForm
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implementation of the FdClient interface that interacts with
 * the native client layer (Fdclient)
 */

class FdClientImpl(

        private val iris: IrisClient
) : FdClient {


    /**
     * Runs on the IO dispatcher so the native call does not hold the caller's thread. The encoded
     * filter goes over as bytes, and the reply is decoded with PostResponse.ADAPTER.
     */
    override suspend fun setSelectedFilter(ticketFilterView: TicketFilterView): PostResponse = withContext(Dispatchers.IO) {
        logRequest("setSelectedFilter", ticketFilterView)
        var setSelectedFilterResponse: PostResponse? = null
        var bytes = ticketFilterView.encode()
        Fdclient.setSelectedFilter(bytes,
                CoroutineByteResponder(PostResponse.ADAPTER) { setSelectedFilterResponse = it },
                CoroutineErrorResponder())
        logResponse("setSelectedFilter", setSelectedFilterResponse)
        // The response is read as soon as Fdclient returns. If the callback has not run by then,
        // the value is still null and the call fails with FdBackendException.
        return@withContext setSelectedFilterResponse ?: throw FdBackendException()
    }


    override suspend fun getUserAbilities(): UserAbilities = withContext(Dispatchers.IO) {
        logRequest("getUserAbilities")
        var getUserAbilitiesResponse: UserAbilities? = null
        Fdclient.getUserAbilities(
                CoroutineByteResponder(UserAbilities.ADAPTER) { getUserAbilitiesResponse = it },
                CoroutineErrorResponder())
        logResponse("getUserAbilities", getUserAbilitiesResponse)
        // Null means no decoded reply arrived before the call returned, so it is reported as
        // FdBackendException and never returned as an empty result.
        return@withContext getUserAbilitiesResponse ?: throw FdBackendException()
    }

    override suspend fun submitAppFeedBack(feedbackForm: FeedbackForm): PostResponse = withContext(Dispatchers.IO) {
        logRequest("submitAppFeedBack", feedbackForm)
        var submitAppFeedBackResponse: PostResponse? = null
        var bytes = feedbackForm.encode()
        Fdclient.submitFeedback(bytes,
                CoroutineByteResponder(PostResponse.ADAPTER) { submitAppFeedBackResponse = it },
                CoroutineErrorResponder())
        logResponse("submitAppFeedBack", submitAppFeedBackResponse)
        return@withContext submitAppFeedBackResponse ?: throw FdBackendException()
    }

    /**
     * The work is done by currentAgentFrom, which is handed this client and still runs on the IO
     * dispatcher.
     */
    override suspend fun getCurrentAgent(): Agent = withContext(Dispatchers.IO) { currentAgentFrom(this@FdClientImpl) }

    override suspend fun getDataForAnalytics(): AnalyticsData = withContext(Dispatchers.IO) {
        logRequest("getDataForAnalytics")
        var getDataForAnalyticsResponse: AnalyticsData? = null
        Fdclient.getDataForAnalytics(
                CoroutineByteResponder(AnalyticsData.ADAPTER) { getDataForAnalyticsResponse = it },
                CoroutineErrorResponder())
        logResponse("getDataForAnalytics", getDataForAnalyticsResponse)
        return@withContext getDataForAnalyticsResponse ?: throw FdBackendException()
    }

    override suspend fun initUser(token: String): PostResponse = withContext(Dispatchers.IO) {
        // The token is a credential and is kept out of the request log
        logRequest("initUser")
        var initUserResponse: PostResponse? = null
        Fdclient.initUser(token,
                CoroutineByteResponder(PostResponse.ADAPTER) { initUserResponse = it },
                CoroutineErrorResponder())
        logResponse("initUser", initUserResponse)
        return@withContext initUserResponse ?: throw FdBackendException()
    }

    override suspend fun irisUnregisterDevice(): PostResponse = withContext(Dispatchers.IO) {
        logRequest("irisUnregisterDevice")
        var irisUnregisterDeviceResponse: PostResponse? = null
        Fdclient.irisUnregisterDevice(
                CoroutineByteResponder(PostResponse.ADAPTER) { irisUnregisterDeviceResponse = it },
                CoroutineErrorResponder())
        logResponse("irisUnregisterDevice", irisUnregisterDeviceResponse)
        return@withContext irisUnregisterDeviceResponse ?: throw FdBackendException()
    }



    override fun getIris(): IrisClient {
        return iris
    }

    override suspend fun getPrimeAssociationTicket(ticketId: String): Ticket = withContext(Dispatchers.IO) { primeAssociationTicketFrom(this@FdClientImpl, ticketId) }


    /**
     * The block receives the name it is called with. The timing is logged in finally, so it
     * appears even when the block throws.
     */
    internal fun <R> log(name: String, block: (cb: String) -> R): R {
        val time = System.currentTimeMillis()
        try {
            return block(name)
        } finally {
            // Elapsed wall-clock time: a start at 1000 and an end at 1250 logs "took 250ms".
            Timber.tag("GoCall").d("($name) took ${System.currentTimeMillis() - time}ms")
        }
    }

    internal fun logRequest(name: String, vararg params: Any?) {
        // Only the name goes out at info level. The parameters are logged at debug level alone.
        Timber.tag("GoCall").i(name)
        Timber.tag("GoCall").d("($name) REQUEST: ${params.toList()}")
    }

    internal fun logResponse(name: String, response: Any?) {
        Timber.tag("GoCall").d("($name) RESPONSE: $response")
    }

    private fun singleErrorResponder(name: String, emitter: SingleEmitter<*>): SingleErrorResponderWithException<*> = SingleErrorResponderWithException(emitter, Exception(name))
}
