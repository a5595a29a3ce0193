package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import com.squareup.wire.ProtoAdapter
import callback.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("Detekt.TooManyFunctions")
public open class GoFdClientImpl : FdClient {

    /**
     * Runs an Fdclient request whose byte responder stores the converted response before the call
     * returns, logs that response and fails when none arrived.
     */
    private inline fun <T, R : Any> ProtoAdapter<T>.getResult(
        request: String,
        crossinline convert: (T) -> R?,
        action: (
            byteResponder: CoroutineByteResponder<T>,
            errorResponder: CoroutineErrorResponder
        ) -> Unit
    ): R {
        // Stays null unless the byte responder fires during action and convert returns non-null;
        // either gap ends in the throw below.
        var result: R? = null
        // The error responder carries an Exception named after the request, so a failure shows
        // which call it came from.
        action(CoroutineByteResponder(this) { result = convert(it) }, CoroutineErrorResponder(Exception(request)))
        // Logs before the null check, so a missing response is logged as null before the throw.
        logResponse(request, result)
        return result ?: throw FdBackendException()
    }

    /**
     * Runs on the IO dispatcher because getResult expects the Fdclient call to deliver its
     * response before returning, which blocks this thread.
     */
    override suspend fun getStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        StatusField.ADAPTER.getResult("getStatusFieldChoices", { it.toStatuses() }) { byteResponder, errorResponder ->
            Fdclient.getStatusFieldChoices(byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        StatusField.ADAPTER.getResult("getServiceStatusFieldChoices", { it.toStatuses() }) { byteResponder, errorResponder ->
            Fdclient.getServiceStatusFieldChoices(byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskCreateFormFields(ticket: Ticket): Form = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskCreateFormFields", ticket)
        // Encoded before the request, so an encoding failure throws before Fdclient is called.
        val ticketBytes = ticket.toFdTicket().encode()
        // Fully qualified to keep the proto model apart from the Form this method returns.
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskCreateFormFields", { it.toForm() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskCreateFormFields(ticketBytes, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFields(ticketId: String): Form = withContext(Dispatchers.IO) {
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskFields", { it.toForm() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFields(ticketId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFieldsWithStatus(
        ticketId: String,
        statusId: String
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskFieldsWithStatus", ticketId, statusId)
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskFieldsWithStatus", { it.toForm() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFieldsWithStatus(ticketId, statusId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskLocation(ticketId: String): ServiceLocation = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskLocation", ticketId)
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER.getResult("getServiceTaskLocation", { it.toServiceLocation() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskLocation(ticketId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFilterViews(): List<TicketFilterView> = withContext(Dispatchers.IO) {
        TicketFilterViews.ADAPTER.getResult("getServiceTaskFilterViews", { it.toTicketFilterViews() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFilterViews(byteResponder, errorResponder)
        }
    }

    override suspend fun getShareUrls(ticketId: String): Share = withContext(Dispatchers.IO) {
        // This Fdclient call returns its value directly, so it needs no responders or getResult.
        log("getShareUrls") {
            Fdclient.getShareUrls(ticketId).toShare()
        }
    }

    private inline fun getTaskDetails(
        taskId: String,
        callback: ResultCallback
    ) {
        // Success bytes and errors both go to the same callback: bytes through
        // getTaskDetailsBytes, errors through SingleErrorResponder.
        Fdclient.getServiceTaskDetail(
            taskId,
            { bytes -> getTaskDetailsBytes(callback, bytes) },
            SingleErrorResponder(callback)
        )
    }

}
