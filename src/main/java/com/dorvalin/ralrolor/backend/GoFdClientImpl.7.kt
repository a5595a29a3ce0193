package com.dorvalin.ralrolor.backend

import android.util.Pair
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.threads.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import lf.v_2

open class GoFdClientImpl : FdClient {

    /**
     * withContext(Dispatchers.IO) runs the client call and decoding off the caller's dispatcher;
     * anything thrown inside reaches the suspended caller.
     */
    override suspend fun getThreadDetail(
        threadId: String,
        anchorId: String?): ThreadDetailResponse = withContext(Dispatchers.IO) {
        log("getThreadDetail") {
            var detail: ThreadDetailResponse? = null
            Fdclient.getThreadDetail(
                threadId,
                anchorId,
                CoroutineByteResponder(ThreadDetailResponse.ADAPTER) { detail = it },
                CoroutineErrorResponder(Exception("getThreadDetail"))
            )
            // detail is set only by the responder callback and is read once
            // Fdclient.getThreadDetail returns, so if no bytes were delivered by then the caller
            // gets FdBackendException.
            detail ?: throw FdBackendException()
        }
    }

    override suspend fun getThreadForwardTemplate(
        ticketId: String): EmailTemplateModel = withContext(Dispatchers.IO) {
        log("getThreadForwardTemplate") {
            var template: EmailTemplateModel? = null
            Fdclient.getThreadForwardTemplate(
                ticketId,
                CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate.ADAPTER) {
                    // The callback converts with toModel(), so template holds the app model rather
                    // than the decoded EmailTemplate.
                    template = it.toModel()
                },
                CoroutineErrorResponder(Exception("getThreadForwardTemplate"))
            )
            template ?: throw FdBackendException()
        }
    }

    override suspend fun getTicketCreateFields(): Form = withContext(Dispatchers.IO) {
        var form: Form? = null
        Fdclient.getTicketCreateFields(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it.toModel() },
            CoroutineErrorResponder(Exception("getTicketCreateFields"))
        )
        // The result is logged before the null check, so a missing form is logged as null just
        // before FdBackendException is thrown.
        logResponse("getTicketCreateFields", form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketCreateFieldsWithRequester(
        requesterName: String,
        email: Email
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getTicketCreateFieldsWithRequester", requesterName, email)
        var form: Form? = null
        // Arguments follow the client's order: email value first, then requester name, then email
        // name, which differs from this method's parameter order.
        Fdclient.getTicketCreateFieldsWithRequester(
            email.value,
            requesterName,
            email.name,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it.toModel() },
            CoroutineErrorResponder(Exception("getTicketCreateFieldsWithRequester"))
        )
        logResponse("getTicketCreateFieldsWithRequester", form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketDetails(
        ticketId: String
    ): TicketDetailsResponse = withContext(Dispatchers.IO) {
        logRequest("getTicketDetails", ticketId)
        var detail: TicketDetailsResponse? = null
        Fdclient.getTicketDetails(
            ticketId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse.ADAPTER) {
                detail = it.toModel()
            },
            CoroutineErrorResponder(Exception("getTicketDetails"))
        )
        logResponse("getTicketDetails", detail)
        detail ?: throw FdBackendException()
    }

    override suspend fun getTicketFields(
        ticketId: String): Form = withContext(Dispatchers.IO) {
        logRequest("getTicketFields", ticketId)
        var form: Form? = null
        Fdclient.getTicketFields(
            ticketId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it.toModel() },
            CoroutineErrorResponder(Exception("getTicketFields"))
        )
        logResponse("getTicketFields", form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketFieldsWithSetStatus(
        ticketId: String,
        statusId: String): Form = withContext(Dispatchers.IO) {
        logRequest("getTicketFieldsWithSetStatus", ticketId, statusId)
        var form: Form? = null
        Fdclient.getTicketFieldsWithSetStatus(
            ticketId,
            statusId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it.toModel() },
            CoroutineErrorResponder(Exception("getTicketFieldsWithSetStatus"))
        )
        logResponse("getTicketFieldsWithSetStatus", form)
        form ?: throw FdBackendException()
    }

    // Emits the decoded task details; missing bytes are reported as FdBackendException.
    private fun emitTaskDetails(s: v_2<ServiceTaskDetailResponse>, bytes: ByteArray?) {
        if (bytes == null) {
            s.a(FdBackendException())
        } else {
            // Only IOException is caught here; any other failure from decode or toModel escapes
            // this method.
            try {
                s.c(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.ADAPTER.decode(bytes).toModel())
            } catch (e: IOException) {
                s.a(e)
            }
        }
    }

    // Requests the next page of task conversations, 30 per page.
    private fun loadAdditionalConversations(
        taskId: String,
        page: Int,
        ascending: Boolean,
        s: v_2<ServiceTaskConversations>
    ) = Fdclient.getRemainingServiceTaskConversations(taskId, page.toString(), "30", ascending, { bytes: ByteArray? ->
        emitAdditionalConversations(s, bytes)
    }, SingleErrorResponder(s))

    private fun emitAdditionalConversations(s: v_2<ServiceTaskConversations>, bytes: ByteArray?) {
        if (bytes == null) {
            s.a(FdBackendException())
        } else {
            try {
                s.c(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations.ADAPTER.decode(bytes).toModel())
            } catch (e: IOException) {
                s.a(e)
            }
        }
    }

    /**
     * Unlike loadAdditionalConversations, no page number or page size is sent for the initial
     * request.
     */
    private fun loadLastConversation(
        taskId: String,
        ascending: Boolean,
        s: v_2<Pair<Conversation, Int>>
    ) = Fdclient.getInitialServiceTaskConversations(taskId, ascending, { bytes: ByteArray? ->
        emitLastConversation(s, bytes)
    }, SingleErrorResponder(s))

    // Emits the first conversation with the total count; without bytes an empty conversation and 0.
    private fun emitLastConversation(s: v_2<Pair<Conversation, Int>>, bytes: ByteArray?) {
        if (bytes == null) {
            // A null payload is not treated as an error here: it yields an empty Conversation with
            // count 0. Pair is android.util.Pair because of the import.
            s.c(Pair(Conversation(), 0))
        } else {
            try {
                // The initial conversations payload is decoded with the task detail adapter, so
                // the conversation and count come from ServiceTaskDetailResponse.
                val response = com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.ADAPTER.decode(bytes)
                val detail: ServiceTaskDetailResponse? = response?.toModel()
                // When no detail is produced, nothing at all is passed to s.
                if (detail != null) {
                    val conversation = detail.conversations?.get(0)!!
                    s.c(Pair(conversation, detail.count.unbox()))
                }
            } catch (e: IOException) {
                s.a(e)
            }
        }
    }
}
