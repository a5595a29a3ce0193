package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend functions that submit and fetch ticket and service task forms, each run on the IO dispatcher.
class FdClientImpl : FdClient {

    override suspend fun submitTicketCreateForm(
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitTicketCreateForm", formFields, attachments)

        val data = Form.Builder().form_fields(formFields).build()
        // Attachment ids are sent as one comma-separated string, so ids 12 and 34 become "12,34".
        // An empty list gives an empty string.
        val attachmentIds = attachments.joinToString(",") { attachment -> attachment.id.toString() }

        var response: Ticket? = null
        // The handler only stores the decoded ticket in the local variable, which is read as soon
        // as submitTicket returns. A value arrives only if the handler has run by then.
        val responseHandler = { ticket: Ticket -> response = ticket }

        Fdclient.submitTicket(
            data.encode(),
            attachmentIds,
            CoroutineByteResponder(Ticket.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("submitTicketCreateForm", response)
        // If the handler never delivered a ticket, the null turns into FdBackendException rather
        // than being returned to the caller.
        response ?: throw FdBackendException()
    }

    override suspend fun getCreateTicketFormWithPrefilledEmail(
        requesterName: String,
        email: Email
    ): Form = withContext(Dispatchers.IO) {
        // The email is split into its value and name fields, which go to the backend alongside
        // requesterName.
        logRequest("getCreateTicketFormWithPrefilledEmail", requesterName, email)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }

        Fdclient.getTicketCreateFieldsWithRequester(
            email.value,
            requesterName,
            email.name,
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("getCreateTicketFormWithPrefilledEmail", response)
        response ?: throw FdBackendException()
    }

    override suspend fun getTicketEditForm(ticketId: String): Form = withContext(Dispatchers.IO) {
        logRequest("getTicketEditForm", ticketId)
        var form: Form? = null
        val responseHandler = { result: Form -> form = result }

        Fdclient.getTicketFields(
            ticketId,
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("getTicketEditForm", form)
        form ?: throw FdBackendException()
    }

    override suspend fun editTicketSubmit(
        ticketId: String,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("editTicketSubmit", ticketId, formFields, attachments)
        // Unlike the create path, the edit payload carries the ticket id inside the encoded Form.
        val data = Form(ticketId,formFields, true)
        val attachmentIds = attachments.joinToString(",") { attachment -> attachment.id.toString() }
        var response: Ticket? = null
        val responseHandler = { ticket: Ticket -> response = ticket }

        Fdclient.submitTicket(
            data.encode(),
            attachmentIds,
            CoroutineByteResponder(Ticket.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("editTicketSubmit", response)
        response ?: throw FdBackendException()
    }

    /**
     * This works like getTicketEditForm, but the status id is also passed so the backend can
     * prefill it.
     */
    override suspend fun getEditTicketWithStatusPreFilled(ticketId: String, statusId: String): Form = withContext(Dispatchers.IO){
        logRequest("getEditTicketWithStatusPreFilled",ticketId,statusId)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }
        Fdclient.getTicketFieldsWithSetStatus(ticketId,statusId, CoroutineByteResponder(Form.ADAPTER,responseHandler),CoroutineErrorResponder())
        logResponse("getEditTicketWithStatusPreFilled", response)
        response ?: throw FdBackendException()
    }

    /**
     * The return type is inferred as Ticket from the final expression, since a null response
     * throws.
     */
    override suspend fun submitIndependentServiceTaskForm(formFields: List<FormField>, attachments: List<Attachment>) = withContext(Dispatchers.IO){
       logRequest("submitIndependentServiceTaskForm",formFields, attachments)
        val data = Form.Builder().form_fields(formFields).build()
        val attachmentIds = attachments.joinToString(","){ attachment -> attachment.id.toString()  }
        var response : Ticket? = null
        val responseHandler = { ticket: Ticket -> response = ticket }
        Fdclient.submitIndependentServiceTaskForm(data.encode(), attachmentIds, CoroutineByteResponder(Ticket.ADAPTER,responseHandler),
            CoroutineErrorResponder())
        logResponse("submitIndependentServiceTaskForm", response)
        response ?: throw FdBackendException()
    }

    override suspend fun getUpdatedIndependentServiceTaskForm(formFields: List<FormField>): Form = withContext(Dispatchers.IO) {
        logRequest("getUpdatedTicketCreateForm", formFields)
        val data = Form("0",formFields, true)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }
        // Encoding through Form.ADAPTER produces the same bytes as the data.encode() calls used by
        // the other methods.
        Fdclient.updateIndependentServiceTaskForm(
            Form.ADAPTER.encode(data),
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )
        logResponse("getUpdatedTicketCreateForm", data)
        response ?: throw FdBackendException()

    }

}
