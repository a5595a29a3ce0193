package com.dorvalin.ralrolor.backend

import android.text.TextUtils
import threads.ThreadCreateForm
import threads.ThreadDetailResponse
import threads.EditThreadMessageRequestForm
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

open class GoFdClientImpl(private val iris: IrisClient) : FdClient {

    private var latestFormId: String? = null

    // TICKETS

    override suspend fun assign(ticketId: String, requesterId: String) = withContext(Dispatchers.IO) {
        logRequest("assign", ticketId, requesterId)

        var result: PostResponse? = null

        // The wire-level PostResponse adapter decodes the raw bytes before toModel() converts
        // them.
        val adapter = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER
        // The wire response is converted to the domain model when it arrives
        val coroutineType = CoroutineByteResponder(adapter) { result = it.toModel() }
        val errorHandler = CoroutineErrorResponder(Exception("assign"))
        Fdclient.assign(ticketId, requesterId, coroutineType, errorHandler)

        logResponse("assign", result)
        // The responder fills result only on a decoded response, so a call that leaves it null
        // throws FdBackendException instead of returning null.
        return@withContext result ?: throw FdBackendException()
    }

    // PEOPLES

    override suspend fun addRequester(formFields: List<FormField>): Requester = withContext(Dispatchers.IO) {
        log("addRequester") { addRequesterRequest(formFields) }
    }

    private fun canAddRequester(s: SingleEmitter<Boolean>) {
        Fdclient.getUserAbilities({
            // A null body is reported as FdBackendException. A body that fails to decode is
            // reported as the IOException from the adapter.
            if (it != null) {
                try {
                    // The emitted value is manage_contacts_enabled from the decoded abilities,
                    // passed through unbox().
                    s.onSuccess(com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER.decode(it).manage_contacts_enabled.unbox())
                } catch (e: IOException) {
                    s.onError(e)
                }
            } else s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun checkIfAnyFieldIsUpdated(
        formFields: List<FormField>,
        attachments: List<Attachment>?,
        s: SingleEmitter<Boolean>
    ) {
        // latestFormId is nullable and goes into the form as it stands.
        val form = Form(latestFormId, formFields, true)
        val formIds = mutableListOf<String?>()
        attachments.also {
            it?.forEach {
                formIds.add(it.id)
            }
        }
        // Attachment ids are sent as one comma-separated string, so ids "a" and "b" become "a,b".
        // A null or empty attachment list sends an empty string.
        s.onSuccess(Fdclient.checkIfFieldsModified(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()), if (attachments.isNullOrEmpty()) "" else TextUtils.join(",",
            formIds)))
    }

    override suspend fun close(
        ticketIds: String,
        skipNotification: Boolean
    ): PostResponse = withContext(Dispatchers.IO) {
        log("close") { closeRequest(ticketIds, skipNotification) }
    }

    private fun close(
        ticketIds: String,
        skipNotification: Boolean,
        c: CompletableEmitter
    ) {
        logRequest("close", ticketIds)
        Fdclient.close(
            ticketIds,
            skipNotification.not(),
            PostResponseCompletableBytesResponder(c),
            CompletableErrorResponder(c)
        )
    }

    override suspend fun createCustomer(formFields: List<FormField>): Customer = withContext(Dispatchers.IO) {
        log("createCustomer") { createCustomerRequest(formFields) }
    }

    override suspend fun createThread(threadCreateForm: ThreadCreateForm): ThreadDetailResponse = withContext(Dispatchers.IO) {
        log("createThread") { createThreadRequest(threadCreateForm) }
    }

    override suspend fun deleteConversation(id: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteConversation") { deleteConversationRequest(id) }
    }

    override suspend fun deleteDraft(ticketId: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteDraft") { deleteDraftRequest(ticketId) }
    }

    override suspend fun deleteThreadMessage(threadMessageID: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteThreadMessage") { deleteThreadMessageRequest(threadMessageID) }
    }

    private fun deleteTimeEntry(timeEntry: String, c: CompletableEmitter) {
        Fdclient.deleteTimeEntry(timeEntry, {
            // The deletion completes on any non-null response and fails on a null one.
            if (it != null) c.onComplete()
            else c.onError((FdBackendException()))
        },
            { }
        )
    }

    override suspend fun editTags(ticketId: String, tags: String): Ticket = withContext(Dispatchers.IO) {
        log("editTags") { editTagsRequest(ticketId, tags) }
    }

    override suspend fun editThreadMessage(requesterId: String, messageId: String, editThreadMessageRequestForm: EditThreadMessageRequestForm): SentThreadMessageResponse = withContext(Dispatchers.IO) {
        log("editThreadMessage") { editThreadMessageRequest(requesterId, messageId, editThreadMessageRequestForm) }
    }
}
