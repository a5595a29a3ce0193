package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties
import com.dorvalin.threads.attachment.Attachment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lf.b_2
import lf.o_2
import lf.v_2

open class GoFdClientImpl : FdClient {

    /**
     * Read when a time entry is submitted, so the form id sent is whatever this holds at that
     * moment, possibly still null.
     */
    private var latestFormId: String? = null

    // Subscribe body of the Completable that submits a time entry against the latest form.
    private fun submitTimeEntry(
        timeEntryId: String,
        formFields: List<FormField>,
        c: b_2
    ) {
        val form = Form(latestFormId, formFields, true)
        Fdclient.submitTimeEntry(
            timeEntryId,
            com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()),
            { byteArray ->
                if (byteArray != null) {
                    // Any non-null reply counts as success; its bytes are never decoded.
                    c.b()
                } else {
                    // A null reply is the only failure seen here besides those passed to
                    // CompletableErrorResponder.
                    c.a(FdBackendException())
                }
            },
            CompletableErrorResponder(c)
        )
    }

    override suspend fun submitTicket(
        ticketId: String,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitTicket", ticketId, formFields, attachments)
        val form = Form(ticketId, formFields, true)
        // Ids are comma-joined in list order, e.g. ids "a1" and "b2" become "a1,b2".
        val attachmentIds = attachments.joinToString(",") { it.id.value }
        var ticket: Ticket? = null
        Fdclient.submitTicket(
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response ->
                ticket = response.toModel()
            },
            CoroutineErrorResponder(Exception("submitTicket"))
        )
        // Logging comes before the null check, so a missing response is logged as null before the
        // throw.
        logResponse("submitTicket", ticket)
        // The ticket is only set if the byte responder ran before this line; if it is still null,
        // callers get FdBackendException.
        ticket ?: throw FdBackendException()
    }


    override suspend fun submitServiceTaskForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitServiceTaskForm", ticket, formFields, attachments)
        // Unlike submitTicket, no id is given to the Form, and the ticket travels as its own
        // encoded argument.
        val form = Form(fields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id.value }
        var result: Ticket? = null
        Fdclient.submitServiceTaskForm(
            ticket.toFdTicket().encode(),
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse.ADAPTER) { rawResult ->
                result = rawResult.toModel()
            },
            CoroutineErrorResponder(Exception("submitServiceTaskForm"))
        )
        logResponse("submitServiceTaskForm", result)
        // A null result means no decoded response was recorded, and it is turned into
        // FdBackendException.
        result ?: throw FdBackendException()
    }

    override suspend fun submitIndependentServiceTaskForm(
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitIndependentServiceTaskForm", formFields, attachments)
        val form = Form(fields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id.value }
        var result: Ticket? = null
        Fdclient.submitIndependentServiceTaskForm(
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                result = rawResult.toModel()
            },
            CoroutineErrorResponder(Exception("submitIndependentServiceTaskForm"))
        )
        logResponse("submitIndependentServiceTaskForm", result)
        result ?: throw FdBackendException()
    }

    override suspend fun submitChildTicketForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitChildTicketForm", ticket, formFields, attachments)
        val form = Form(fields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id.value }
        var result: Ticket? = null
        Fdclient.submitChildTicketForm(
            ticket.toFdTicket().encode(),
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                result = rawResult.toModel()
            },
            CoroutineErrorResponder(Exception("submitChildTicketForm"))
        )
        logResponse("submitChildTicketForm", result)
        result ?: throw FdBackendException()
    }

    override suspend fun setStatus(
        ticketId: String,
        status: Status
    ): Ticket = withContext(Dispatchers.IO) {
        log("setStatus") {
            var result: Ticket? = null
            Fdclient.setStatus(
                ticketId,
                status.toFdStatus().encode(),
                CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                    result = rawResult.toModel()
                },
                CoroutineErrorResponder(Exception("setStatus"))
            )
            // The null check sits inside the log block, so the exception is raised from within it.
            result ?: throw FdBackendException()
        }
    }

    override suspend fun ticketSortOptions(): TicketSortOrderOptions = withContext(Dispatchers.IO) {
        log("ticketSortOptions") {
            var options: TicketSortOrderOptions? = null
            Fdclient.ticketSortOptions(
                CoroutineByteResponder(TicketSortOptions.ADAPTER) { rawResult ->
                    options = rawResult.toModel()
                },
                CoroutineErrorResponder(Exception("ticketSortOptions"))
            )
            // A null value here means no sort options were decoded, so FdBackendException is
            // thrown.
            options ?: throw FdBackendException()
        }
    }

    /**
     * Arguments are passed by position, so their order must match LoginDomainInfo's constructor.
     */
    private fun AccountProperties.toModel() =
        LoginDomainInfo(
            is_messaging,
            full_domain,
            org_login_url,
            sso_enabled,
            region,
            google_signin_enabled
        )

    // Subscribe body of the Single that toggles the timer of a time entry.
    private fun toggleTimerState(
        timeEntryId: String,
        callback: v_2<TimeModel>
    ) {
        Fdclient.toggleTimerTimeEntry(timeEntryId, { bytes ->
            if (bytes != null) {
                // Malformed bytes make decode throw IOException, which goes to the callback
                // instead of escaping the response lambda.
                try {
                    callback.c(com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.ADAPTER.decode(bytes).toModel())
                } catch (e: IOException) {
                    callback.a(e)
                }
            } else {
                // A null reply counts as failure, reported with FdBackendException.
                callback.a(FdBackendException())
            }
        }, SingleErrorResponder(callback))
    }

    // Subscribe body of the stream of agents viewing the same ticket.
    private fun subscribeAgentCollision(secretId: String, emiter: o_2<List<CollisionAgent>>) {
        Fdclient.subscribeAgentCollision(secretId) { bytes ->
            try {
                // Only each agent's name and avatar are kept; other fields in the response are
                // dropped.
                emiter.g(com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.decode(bytes).agents.map { agent -> CollisionAgent(agent.name, agent.avatar) })
            } catch (e: IOException) {
                // A message that fails to decode is logged and skipped, and the emitter gets
                // nothing for it.
                ii.a_2.a.r("RtsCollisionController").c(e)
            }
        }
    }

    // Subscribe body of the Completable that stops the agent collision stream.
    private fun unSubscribe(emitter: b_2) {
        Fdclient.unSubscribeAgentCollision()
    }

}
