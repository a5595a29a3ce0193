package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.login.util.LoginActionCompletableResponder
import com.dorvalin.ralrolor.backend.search.MergeSearchType
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm
import com.dorvalin.ralrolor.backend.ticket.model.ReplyReqForm
import com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.threads.attachment.Attachment
import app.threads.ThreadMessageRequestForm
import rx.CompletableEmitter
import rx.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Rx helpers end their emitter with one success or error per call; suspend methods return a
 * decoded model or throw FdBackendException.
 */
open class GoFdClientImpl : FdClient {

    private fun saveDraftCallback(ticketId : String?, draftReqForm: DraftReqForm, c: CompletableEmitter) {
        Fdclient.saveDraft(ticketId, com.dorvalin.ralrolor.backend.ticket.model.DraftReqForm.ADAPTER.encode(draftReqForm.toProto()), {
            // A null body fails with FdBackendException; any non-null body completes, and its
            // bytes are never decoded.
            bytes -> bytes?.let { c.onComplete() } ?: c.onError(FdBackendException())
        }, CompletableErrorResponder(c))
    }

    /**
     * The result is set from inside the byte responder, so it is non-null only if that responder
     * ran before Fdclient.saveToRecentSearches returned.
     */
    override suspend fun saveToRecentSearches(searchTerm: String): PostResponse = withContext(Dispatchers.IO) {
        logRequest("saveToRecentSearches", searchTerm)
        var res: PostResponse? = null
        Fdclient.saveToRecentSearches(searchTerm, CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) {
            res = it.toModel()
        }, CoroutineErrorResponder(Exception("saveToRecentSearches")))
        logResponse("saveToRecentSearches", res)
        // A null result here means no response was decoded before the call returned, and it
        // becomes FdBackendException.
        return@withContext res ?: throw FdBackendException()
    }

    private fun searchCallback(searchTerm: String, searchType: MergeSearchType, s: SingleEmitter<List<TicketSummary>>) {
        val searchObject = getSearchObject(searchTerm, searchType)
        Fdclient.searchForMerge(com.dorvalin.ralrolor.backend.ticket.model.MergeSearch.ADAPTER.encode(searchObject.toModel()), {
            bytes -> bytes?.let {
                try {
                    // A decode failure goes to the emitter as an IOException instead of escaping
                    // the callback.
                    val res = com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse.ADAPTER.decode(bytes)
                    s.onSuccess(res.toTicketListResponse().ticketList)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun searchRequestersCallback(query: String?, s: SingleEmitter<List<Contact>>) {
        Fdclient.searchRequesters(query, {
            bytes -> bytes?.let {
                try {
                    val response = com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.decode(bytes)
                    s.onSuccess(response.toModel())
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    /**
     * This follows the same pattern as saveToRecentSearches: set in the callback, read right after
     * the call, and throw if still null.
     */
    override suspend fun searchSortOptions(): TicketSortOrderOptions = withContext(Dispatchers.IO) {
        logRequest("searchSortOptions")
        var res: TicketSortOrderOptions? = null
        Fdclient.searchSortOptions(CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions.ADAPTER) {
            res = it.toModel()
        }, CoroutineErrorResponder(Exception("searchSortOptions")))
        logResponse("searchSortOptions", res)
        return@withContext res ?: throw FdBackendException()
    }

    override suspend fun searchTags(query: String): TagList = withContext(Dispatchers.IO) {
        return@withContext log("searchTags") { searchTagsRequest(query) }
    }

    /**
     * Unlike sendForwardCallback, this decodes the reply as a Conversation and emits it.
     */
    private fun sendConversationForwardCallback(ticketId: String?, form: ForwardRequestForm?, s: SingleEmitter<Conversation>) {
        Fdclient.sendForward(ticketId, com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm.ADAPTER.encode(form?.toFdForwardRequestForm()), {
            bytes -> bytes?.let {
                try {
                    val res = com.dorvalin.ralrolor.backend.ticket.model.Conversation.ADAPTER.decode(bytes)
                    s.onSuccess(res.toModel())
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    override suspend fun sendEmail(formFields: List<FormField>, attachments: List<Attachment>): Ticket = withContext(Dispatchers.IO) {
        logRequest("sendEmail", formFields, attachments)
        val form = Form(formFields = formFields)
        // Attachment ids are sent as one comma-joined string, so ids 12 and 34 become "12,34".
        val ids = attachments.joinToString(",") { it.id.toString() }
        var ticket: Ticket? = null
        Fdclient.sendEmail(form.toModel().encode(), ids, CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) {
            ticket =  it.toModel()
        }, CoroutineErrorResponder(Exception("sendEmail")))
        logResponse("sendEmail", ticket)
        // The ticket is assigned only by the byte responder, so a null here becomes
        // FdBackendException.
        return@withContext ticket ?: throw FdBackendException()
    }

    private fun sendFacebookReplyCallback(ticketId: String?, form: FBReplyReqForm?, conversationId: String?, s: SingleEmitter<Unit>) {
        Fdclient.sendFBReply(ticketId, com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm.ADAPTER.encode(form?.toModel()), conversationId, {
            bytes -> bytes?.let {
                try {
                    // The body is not decoded, so any non-null response counts as success.
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun sendForgotPasswordEmailCallback(emailId: String, c: CompletableEmitter) {
        // Completion and failure are left to the two responders; this method checks no response
        // bytes itself.
        Fdclient.resetPassword(emailId, LoginActionCompletableResponder(c), CompletableErrorResponder(c))
    }

    /**
     * This emits only Unit; use sendConversationForwardCallback when the resulting Conversation is
     * needed.
     */
    private fun sendForwardCallback(ticketId: String, forwardRequestForm: ForwardRequestForm, s: SingleEmitter<Unit>) {
        Fdclient.sendForward(ticketId, com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm.ADAPTER.encode(forwardRequestForm.toFdForwardRequestForm()), {
            bytes -> bytes?.let {
                try {
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun sendNoteCallback(ticketId: String?,
                                 form: NoteRequestForm?,
                                 conversationId: String?,
                                 isPrivate: Boolean,
                                 s: SingleEmitter<Unit>) {
        Fdclient.sendNote(ticketId, NoteReqForm.ADAPTER.encode(form?.toFdNoteRequestForm()), conversationId, isPrivate,
            {bytes -> bytes?.let {
                try {
                    // The decoded value is discarded. Decoding only checks that the body parses,
                    // and a malformed body gives an IOException.
                    com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse.ADAPTER.decode(bytes)
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
            }, SingleErrorResponder(s))
    }

    private fun sendReplyCallback(ticketId: String?, form: ReplyRequestForm?, conversationId: String?, s: SingleEmitter<Unit>) {
        Fdclient.sendReply(ticketId, ReplyReqForm.ADAPTER.encode(form?.toFdReplyRequestForm()), conversationId,
            {bytes -> bytes?.let {
                try {
                    // Any non-null body counts as a sent reply, and only a null body fails.
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
            }, SingleErrorResponder(s))
    }

    private fun sendReplyToForwardedConversationCallback(ticketId: String?, form: ReplyToForwardRequestForm?, s: SingleEmitter<Unit>) {
        Fdclient.sendReplyToForward(ticketId, ReplyToFwdReqForm.ADAPTER.encode(form?.toFdReplyToForwardRequestForm()),
            {bytes -> bytes?.let {
                try {
                    // The response is not parsed, so a non-null body always succeeds.
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
            }, SingleErrorResponder(s))
    }

    override suspend fun sendThreadMessage(requesterId: String, threadMessageRequestForm: ThreadMessageRequestForm): SentThreadMessageResponse = withContext(Dispatchers.IO) {
        return@withContext log("sendThreadMessage") { sendThreadMessageRequest(requesterId, threadMessageRequestForm) }
    }
}
