package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending calls that submit tickets and fetch or update the create and
 * email forms, each run on the IO dispatcher.
 */
class FdClientImpl : FdClient {

    override suspend fun submitCreateServiceTask(ticket: Ticket, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return withContext(Dispatchers.IO) {
            logRequest("submitCreateServiceTask", ticket, formFields, attachments)
            val form =
                Form.Builder().form_fields(formFields)
                    .build()
            // The responder sets this, and it is read as soon as submitServiceTaskForm returns. A
            // result that arrives only after the return is never seen, and the call throws
            // FdBackendException.
            var resultTicket: Ticket? = null
            // Ids go out as one comma-separated string, so ids 3 and 7 become "3,7".
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            // This reply is a CreateServiceTaskResponse, so only its ticket field is kept. A reply
            // without a ticket leaves resultTicket null.
            Fdclient.submitServiceTaskForm(
                ticket.encode(),
                form.encode(),
                attachmentIds,
                CoroutineByteResponder(CreateServiceTaskResponse.ADAPTER) { data -> resultTicket = data.ticket },
                CoroutineErrorResponder()
            )
            logResponse("submitCreateServiceTask", resultTicket)
            // A missing result is turned into FdBackendException, so callers never get a null
            // Ticket.
            resultTicket ?: throw FdBackendException()
        }
    }

    override suspend fun submitChildTicketForm(ticket: Ticket, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return withContext(Dispatchers.IO){
            logRequest("submitChildTicketForm", ticket, formFields, attachments)
            val form =
                Form.Builder().form_fields(formFields)
                    .build()
            // As with the service task, only a result set before submitChildTicketForm returns is
            // seen.
            var resultTicket: Ticket? = null
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            // Unlike the service task path, this reply is decoded directly as a Ticket.
            Fdclient.submitChildTicketForm(
                ticket.encode(),
                form.encode(),
                attachmentIds,
                CoroutineByteResponder(Ticket.ADAPTER) { data -> resultTicket = data },
                CoroutineErrorResponder()
            )
            logResponse("submitChildTicketForm", resultTicket)
            resultTicket ?: throw FdBackendException()
        }
    }

    override suspend fun getEmailTicketForm(): Form {
        return withContext(Dispatchers.IO) {
            // This stays null unless the responder runs before getEmailCreateForm returns, and
            // null ends in FdBackendException.
            var resultForm: Form? = null

            Fdclient.getEmailCreateForm(
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getEmailTicketForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    override suspend fun getUpdatedEmailForm(formFields: List<FormField>): Form {
        return withContext(Dispatchers.IO) {
            logRequest("getUpdatedEmailForm", formFields)
            // Only the field list comes from the caller. The other two constructor arguments are
            // fixed for every update.
            val form = Form("0", formFields, true)
            var resultForm: Form? = null

            Fdclient.updateEmailFields(
                Form.ADAPTER.encode(form),
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getUpdatedEmailForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    override suspend fun submitEmailTicketForm(formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return withContext(Dispatchers.IO) {
            logRequest("submitEmailTicketForm", formFields, attachments)
            val form = Form.Builder().form_fields(formFields).build()
            var resultTicket: Ticket? = null
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            Fdclient.sendEmail(form.encode(), attachmentIds, CoroutineByteResponder(
                Ticket.ADAPTER) { data -> resultTicket = data }, CoroutineErrorResponder())
            logResponse("submitEmailTicketForm", resultTicket)
            resultTicket ?: throw FdBackendException()
        }
    }

    override suspend fun getTicketCreateForm(): Form {
        return withContext(Dispatchers.IO){
            var resultForm: Form? = null

            Fdclient.getTicketCreateFields(
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getTicketCreateForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    override suspend fun getUpdatedTicketCreateForm(ticketId: String, formFields: List<FormField>): Form {
        return withContext(Dispatchers.IO) {
            // ticketId is sent to updateTicketFields but is left out of the request log.
            logRequest("getUpdatedTicketCreateForm", formFields)
            val form = Form("0", formFields, true)
            var resultForm: Form? = null

            Fdclient.updateTicketFields(
                ticketId, Form.ADAPTER.encode(form), CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getUpdatedTicketCreateForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }
}
