package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call hands Fdclient an encoded request plus a responder that decodes the reply into a
 * local, then reads that local once the call returns and throws FdBackendException if it is still
 * null.
 */
class FdClientImpl : FdClient {
    override suspend fun getUpdateContactInfoIndependentServiceTaskForm(
        requesterId: String,
        formFields: List<FormField>
    ): Form {
        // The Fdclient call and the byte encoding and decoding run on the IO dispatcher, so the
        // caller's thread is not held while the call is in progress.
        return withContext(Dispatchers.IO) {
            "getUpdateContactInfoIndependentServiceTaskForm".logRequest(formFields)
            // formFields is sent inside a Form wrapper rather than as a bare list, because the
            // backend call takes encoded Form bytes.
            val form = Form("0", formFields, true)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) {
                    // The reply is only seen if this callback runs before the Fdclient call below
                    // returns, because result is read straight after it.
                    result = it
                }
            Fdclient.updateContactInfoIndependentServiceTaskForm(
                requesterId,
                Form.ADAPTER.encode(form),
                byteResponder,
                CoroutineErrorResponder()
            )
            "getUpdateContactInfoIndependentServiceTaskForm".logResponse(result)
            // A reply that never arrived and a reply that failed both end here as the same
            // FdBackendException, with no detail kept.
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form {
        return withContext(Dispatchers.IO) {
            "getIndependentServiceTaskCreateFormFieldsWithRequester".logRequest(email)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) {
                    result = it
                }
            Fdclient.getIndependentServiceTaskCreateFormFieldsWithRequester(
                email.value,
                email.name,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getIndependentServiceTaskCreateFormFieldsWithRequester".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getIndependentServiceTaskCreateForm(): Form {
        return withContext(Dispatchers.IO) {
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getIndependentServiceTaskCreateFormFields(
                byteResponder,
                CoroutineErrorResponder()
            )
            "getIndependentServiceTaskCreateForm".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getServiceTaskFieldsWithStatus(ticketId: String, statusId: String): Form {
        return withContext(Dispatchers.IO) {
            "getServiceTaskFieldsWithStatus".logRequest(ticketId, statusId)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getServiceTaskFieldsWithStatus(
                ticketId,
                statusId,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceTaskFieldsWithStatus".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getServiceEditTicket(ticketId: String): Form {
        return withContext(Dispatchers.IO) {
            var result: Form? = null
            val byteResponder = CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getServiceTaskFields(
                ticketId,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceEditTicket".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    override suspend fun getServiceTaskUpdatedTicket(
        ticketId: String,
        formFields: List<FormField>
    ): Form {
        return withContext(Dispatchers.IO) {
            "getServiceTaskUpdatedTicket".logRequest(formFields)
            val form = Form("0", formFields, true)
            var result: Form? = null

            val byteResponder = CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.updateServiceTaskFields(
                ticketId,
                form.encode(),
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceTaskUpdatedTicket".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * A null schedule is passed to Fdclient as null bytes rather than as an empty encoded message.
     */
    override suspend fun setNotificationSchedule(notificationSchedule: NotificationSchedule?): PostResponse {
        return withContext(Dispatchers.IO) {
            var result: PostResponse? = null
            "setNotificationSchedule".logRequest(notificationSchedule)
            val byteResponder = CoroutineByteResponder(PostResponse.ADAPTER) { result = it }
            Fdclient.setNotificationSchedule(
                notificationSchedule?.encode(),
                byteResponder,
                CoroutineErrorResponder()
            )
            "setNotificationSchedule".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Unlike the other methods this one is not suspend and does not switch dispatcher, so the
     * Fdclient call runs on whichever thread calls it.
     */
    override fun searchTickets(query: String, pageNumber: Int): TicketListResponse {
        "searchTickets".logRequest(query, pageNumber)
        var result: TicketListResponse? = null
        val byteResponder = CoroutineByteResponder(TicketListResponse.ADAPTER) { result = it }
        Fdclient.searchTickets(query, pageNumber, byteResponder, CoroutineErrorResponder())
        "searchTickets".logResponse(result)
        // An empty result list still decodes to a non-null response, so only a missing reply
        // throws here.
        return result ?: throw FdBackendException()
    }

}
