package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.ResultCallback
import java.io.IOException

/**
 * Implements FdClient on top of Fdclient. Suspend methods return a model or throw
 * FdBackendException, while the private fetch helpers report through a ResultCallback.
 */
open class GoFdClientImpl : FdClient {

    override suspend fun enterMarketplaceTicketScope(ticketId: String): Boolean {
        // Fdclient is called on the IO dispatcher so the request does not run on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            logRequest("enterMarketplaceTicketScope", ticketId)
            val response = Fdclient.enterMarketplaceTicketScope(ticketId)
            logResponse("enterMarketplaceTicketScope", response)
            response
        }
    }

    override suspend fun exchangeToken(fidToken: FIDToken): FIDAuthResponse {
        return withContext(Dispatchers.IO) {
            // The token and the auth response carry credentials, so only the call and its outcome are logged.
            logRequest("exchangeToken")
            // Only the success responder sets this. It is read right after Fdclient.exchangeToken
            // returns, so a success delivered after that point is not seen here.
            var response: FIDAuthResponse? = null
            Fdclient.exchangeToken(
                toModel(fidToken).encode(),
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse.ADAPTER
                ) { response = toModel(it) },
                CoroutineErrorResponder(Exception("exchangeToken"))
            )
            logResponse("exchangeToken", response != null)
            // Null means no success response was decoded, whether from an error or from no answer
            // at all. That case surfaces as FdBackendException, never as a null result.
            response ?: throw FdBackendException()
        }
    }

    private fun handleAllNotifications(forceFetchCount: Boolean, callback: ResultCallback) {
        Fdclient.irisNotificationList(
            forceFetchCount,
            { handleAllNotificationsResponse(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Null data and a payload that fails to decode both end in onError with FdBackendException, so
     * the caller sees one error type for either case.
     */
    private fun handleAllNotificationsResponse(callback: ResultCallback, data: ByteArray?) {
        try {
            data?.let {
                com.dorvalin.ralrolor.backend.notification.model.NotificationListView.ADAPTER
                    .decode(it).also { notification ->
                        callback.onSuccess(toModel(notification))
                    }
            } ?: callback.onError(FdBackendException())
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onError(FdBackendException())
        }
    }

    override suspend fun getAllServiceStatusFieldChoices(): List<Status> {
        return withContext(Dispatchers.IO) {
            // Same pattern as exchangeToken: if response is still null after the call, it becomes
            // FdBackendException.
            var response: List<Status>? = null
            Fdclient.getAllServiceStatusFieldChoices(
                CoroutineByteResponder(
                    StatusField.ADAPTER
                ) { response = toModel(it) },
                CoroutineErrorResponder(Exception("getAllServiceStatusFieldChoices"))
            )
            logResponse("getAllServiceStatusFieldChoices", response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun getChildTicketCreateFormFields(ticketId: String?): Form {
        return withContext(Dispatchers.IO) {
            logRequest("getChildTicketCreateFormFields", ticketId)
            var response: Form? = null
            Fdclient.getChildTicketCreateFormFields(
                ticketId,
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) { response = toModel(it) },
                CoroutineErrorResponder(Exception("getChildTicketCreateFormFields"))
            )
            logResponse("getChildTicketCreateFormFields", response)
            response ?: throw FdBackendException()
        }
    }

    private fun fetchCompanyProfile(id: String, callback: ResultCallback) {
        Fdclient.getCompanyFields(
            id,
            { handleCompanyProfile(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * A decode IOException is mapped to null so it joins the same onError branch as a missing
     * result, instead of escaping the response lambda.
     */
    private fun handleCompanyProfile(callback: ResultCallback, data: ByteArray) {
        try {
            com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail.ADAPTER.decode(data)
        } catch (e: IOException) {
            null
        }?.let { companyDetail -> callback.onSuccess(toModel(companyDetail)) }
            ?: callback.onError(FdBackendException())
    }

    private fun fetchCompanyTickets(id: String, callback: ResultCallback) {
        Fdclient.getCompanyTickets(
            id,
            { handleCompanyTickets(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Uses the same mapping as handleCompanyProfile: undecodable bytes reach onError rather than
     * propagating an IOException.
     */
    private fun handleCompanyTickets(callback: ResultCallback, data: ByteArray) {
        try {
            TicketListResponse.ADAPTER.decode(data)
        } catch (e: IOException) {
            null
        }?.let { companyTicketList ->
            callback.onSuccess(toTicketListResponse(companyTicketList))
        } ?: callback.onError(FdBackendException())
    }

    @Suppress("MaxLineLength")
    override suspend fun getCreateCustomerFields(): Form =
        withContext(Dispatchers.IO) {
            log("getCreateCustomerFields") {
                var response: Form? = null
                Fdclient.getCreateCustomerFields(
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                    ) { response = toModel(it) },
                    CoroutineErrorResponder(Exception("getCreateCustomerFields"))
                )
                // The null check runs inside the log block, so a missing response throws from
                // within the logged section.
                response ?: throw FdBackendException()
            }
        }

    override suspend fun getCurrentAgent(): Agent =
        withContext(Dispatchers.IO) {
            log("getCurrentAgent") {
                var response: Agent? = null
                Fdclient.getCurrentAgent(
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.bootstrap.model.Agent.ADAPTER
                    ) { response = toModel(it) },
                    CoroutineErrorResponder(Exception("getCurrentAgent"))
                )
                response ?: throw FdBackendException()
            }
        }

    private fun fetchCurrentAgentData(callback: ResultCallback) {
        Fdclient.getCurrentAgent(
            { handleCurrentAgentData(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * This has two separate failure paths, null data and bytes that fail to decode. Both lead to
     * onError with FdBackendException.
     */
    private fun handleCurrentAgentData(callback: ResultCallback, data: ByteArray?) {
        data?.let {
            try {
                com.dorvalin.ralrolor.backend.bootstrap.model.Agent.ADAPTER.decode(it)
            } catch (e: IOException) {
                null
            }?.let { agent ->
                callback.onSuccess(toModel(agent))
            } ?: callback.onError(FdBackendException())
        } ?: callback.onError(FdBackendException())
    }

    override suspend fun getCurrentUserInfo(): UserInfo {
        return withContext(Dispatchers.IO) {
            logRequest("getDataForAnalytics")
            var response: UserInfo? = null
            Fdclient.getCurrentUserInfo(
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo.ADAPTER
                ) { response = toModel(it) },
                CoroutineErrorResponder(Exception("getDataForAnalytics"))
            )
            logResponse("getDataForAnalytics", response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun getCustomerEditFields(id: String): Form {
        return withContext(Dispatchers.IO) {
            log("getCustomerEditFields") {
                var response: Form? = null
                Fdclient.getCustomerEditFields(
                    id,
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                    ) { response = toModel(it) },
                    CoroutineErrorResponder(Exception("getCustomerEditFields"))
                )
                response ?: throw FdBackendException()
            }
        }
    }
}
