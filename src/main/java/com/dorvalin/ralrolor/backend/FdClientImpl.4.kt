package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse
import io.reactivex.Completable
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Ticket, service task and form calls: ones that answer through a SingleEmitter,
// and suspending ones that run on the IO dispatcher.
class FdClientImpl : FdClient {

    override fun getPrimeAssociationTicket(
        ticketId: String,
        emitter: SingleEmitter<*>
    ): Ticket? {
        // The success callback stores the decoded ticket here, and the value is read as soon as
        // the Fdclient call returns. A result delivered only after that point is not seen, so null
        // is returned and logged.
        var ticket: Ticket? = null
        logRequest("getPrimeAssociationTicket", ticketId)
        Fdclient.getPrimeAssociationTicket(
            ticketId,
            SingleDecodeByteResponder(
                emitter,
                Ticket.ADAPTER
            ) {
                ticket = it
            },
            SingleErrorResponderWithException(
                emitter,
                Exception("getPrimeAssociationTicket")
            )
        )
        logResponse("getPrimeAssociationTicket", ticket)
        return ticket
    }

    override fun updateTicketFields(
        formId: String,
        formFields: List<FormField>,
        emitter: SingleEmitter<*>
    ): Form? {
        // Same rule as for the ticket: this stays null unless the decoded form arrives before
        // updateTicketFields returns.
        var form: Form? = null
        logRequest("updateTicketFields", formId, formFields)
        Fdclient.updateTicketFields(
            formId,
            Form(
                id = formId,
                formFields = formFields,
                buildFromUi = true
            ).encode(),
            SingleDecodeByteResponder(
                emitter,
                Form.ADAPTER,
                onSuccess = {
                    form = it
                }
            ),
            SingleErrorResponderWithException(
                emitter,
                Exception("updateTicketFields")
            )
        )
        logResponse("updateTicketFields", form)
        return form
    }

    override fun getServiceTaskLocationRx(
        ticketId: String,
        emitter: SingleEmitter<*>
    ): ServiceLocation? {
        // Null unless the decoded location arrives before getServiceTaskLocation returns.
        var serviceLocation: ServiceLocation? = null
        logRequest("getServiceTaskLocationRx", ticketId)
        Fdclient.getServiceTaskLocation(
            ticketId,
            SingleDecodeByteResponder(
                emitter,
                ServiceLocation.ADAPTER
            ) {
                serviceLocation = it
            },
            SingleErrorResponderWithException(
                emitter,
                Exception("getServiceTaskLocationRx")
            )
        )
        logResponse("getServiceTaskLocationRx", serviceLocation)
        return serviceLocation
    }

    override suspend fun getServiceTaskLocation(
        ticketId: String
    ): ServiceLocation = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskLocation", ticketId)
        var serviceLocation: ServiceLocation? = null
        Fdclient.getServiceTaskLocation(
            ticketId,
            CoroutineByteResponder(ServiceLocation.ADAPTER) {
                serviceLocation = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getServiceTaskLocation", serviceLocation)
        // A missing result becomes FdBackendException, including one left unset because the error
        // responder ran instead. Callers therefore never receive null.
        serviceLocation ?: throw FdBackendException()
    }

    /**
     * Completable.create is lazy. Nothing is sent until something subscribes, and each new
     * subscription sends the update again.
     */
    override fun updateServiceTaskLocation(
        ticketId: String,
        serviceLocation: ServiceLocation
    ): Completable = Completable.create(
        UpdateServiceTaskLocationSubscriber(
            ticketId,
            serviceLocation
        )
    )

    override suspend fun getServiceTaskTicketForm(
        ticket: Ticket
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskTicketForm", ticket)
        var form: Form? = null
        // The whole ticket is encoded and sent, not just its id.
        Fdclient.getServiceTaskCreateFormFields(
            ticket.encode(),
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getServiceTaskTicketForm", form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketDetails(
        ticketId: String
    ): TicketDetailsResponse = withContext(Dispatchers.IO) {
        logRequest("getTicketDetails", ticketId)
        var ticketDetailsResponse: TicketDetailsResponse? = null
        Fdclient.getTicketDetails(
            ticketId,
            CoroutineByteResponder(TicketDetailsResponse.ADAPTER) {
                ticketDetailsResponse = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getTicketDetails", ticketDetailsResponse)
        ticketDetailsResponse ?: throw FdBackendException()
    }

    override suspend fun getChildTicketCreateFormFields(
        ticketId: String
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getChildTicketCreateFormFields", ticketId)
        var form: Form? = null
        Fdclient.getChildTicketCreateFormFields(
            ticketId,
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getChildTicketCreateFormFields", form)
        form ?: throw FdBackendException()
    }

    override suspend fun getUpdateServiceTaskForm(
        formFields: List<FormField>
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getUpdateServiceTaskForm", formFields)
        // No form id is passed in here, so the request always uses the fixed id "0". Only the
        // fields vary between calls.
        val formRequest = Form("0", formFields, buildFromUi = true)
        var form: Form? = null
        Fdclient.updateServiceTaskForm(
            formRequest.encode(),
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getUpdateServiceTaskForm", form)
        form ?: throw FdBackendException()
    }

}
