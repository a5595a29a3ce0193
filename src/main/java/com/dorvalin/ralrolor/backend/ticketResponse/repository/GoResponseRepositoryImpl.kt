/*
 * Implements ResponseRepository by passing every call to a single FdClient, with no caching,
 * mapping or other state of its own. Each method keeps the call style its interface declares.
 * Suspend methods return FdClient's result directly, and the others return FdClient's Single or
 * Completable as they are. Where the interface allows a null id, orEmpty turns it into an empty
 * string first, so FdClient only ever receives non-null id strings.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.DraftReqForm
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.FBReplyReqForm
import com.dorvalin.ralrolor.backend.FBTemplate
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ForwardRequestForm
import com.dorvalin.ralrolor.backend.NoteRequestForm
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.ReplyRequestForm
import com.dorvalin.ralrolor.backend.ReplyToForwardRequestForm
import com.dorvalin.ralrolor.backend.TwitterReplyReqForm
import com.dorvalin.ralrolor.backend.TwitterTemplate
import com.dorvalin.ralrolor.backend.WhatsappReplyReqForm
import com.dorvalin.ralrolor.backend.WhatsappTemplate

import io.reactivex.Completable
import io.reactivex.Single

/**
 * fdClient is the only field and every method uses it, so replacing this client changes the
 * behaviour of the whole repository.
 */
class GoResponseRepositoryImpl(private val fdClient: FdClient) : ResponseRepository {

    override suspend fun deleteReplyDraft(id: String?): PostResponse {
        // A null id becomes an empty string, so FdClient is still called rather than the method
        // returning early. The PostResponse is whatever FdClient builds.
        return fdClient.deleteDraft(id.orEmpty())
    }

    override suspend fun getDraft(id: String?): EmailTemplateModel {
        return fdClient.getDraft(id.orEmpty())
    }

    override fun getFacebookTemplate(ticketId: String): Single<FBTemplate> {
        return fdClient.getFacebookTemplate(ticketId)
    }

    override fun getForwardConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        return fdClient.getForwardConversationTemplate(ticketId, conversationId)
    }

    override fun getForwardTemplate(ticketId: String): Single<EmailTemplateModel> {
        return fdClient.getForwardTemplate(ticketId)
    }

    override fun getNoteTemplate(
        assignedAgentId: String,
        ticketId: String?,
        conversationId: String?,
        agent: Agent
    ): Single<EmailTemplateModel> {
        // ticketId and conversationId may be null and are then sent as empty strings, while
        // assignedAgentId is passed through unchanged.
        return fdClient.getNoteTemplate(assignedAgentId, ticketId.orEmpty(), conversationId.orEmpty())
    }

    override fun getReplyTemplate(ticketId: String?): Single<EmailTemplateModel> {
        // Unlike getForwardTemplate, ticketId may be null here, and it is then sent as an empty
        // string.
        return fdClient.getReplyTemplate(ticketId.orEmpty())
    }

    override fun getReplyToForwardedConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        return fdClient.getReplyToForwardedConversationTemplate(ticketId, conversationId)
    }

    override fun getTwitterTemplate(ticketId: String?): Single<TwitterTemplate> {
        return fdClient.getTwitterTemplate(ticketId.orEmpty())
    }

    override suspend fun getWhatsAppTemplate(id: String?): WhatsappTemplate {
        return fdClient.getWhatsAppTemplate(id.orEmpty())
    }

    override fun saveDraft(ticketId: String, draftReqForm: DraftReqForm): Completable {
        // Returns FdClient's Completable unchanged, so callers learn only whether saving succeeded
        // or failed, not any response body.
        return fdClient.saveDraft(ticketId, draftReqForm)
    }

    /**
     * Nullable ticket and conversation ids go to FdClient as empty strings, as the Go client reads a
     * null string.
     */
    override fun sendFacebookReply(
        ticketId: String?,
        fbReplyReqForm: FBReplyReqForm,
        conversationId: String?
    ): Single<Unit> {
        return fdClient.sendFacebookReply(ticketId.orEmpty(), fbReplyReqForm, conversationId.orEmpty())
    }

    override fun sendForward(
        ticketId: String,
        forwardRequestForm: ForwardRequestForm
    ): Single<Unit> {
        return fdClient.sendForward(ticketId, forwardRequestForm)!!
    }

    override fun sendNote(
        ticketId: String?,
        noteRequestForm: NoteRequestForm,
        conversationId: String?,
        isPrivate: Boolean
    ): Single<Unit> {
        return fdClient.sendNote(ticketId.orEmpty(), noteRequestForm, conversationId.orEmpty(), isPrivate)
    }

    override fun sendReply(
        ticketId: String,
        replyRequestForm: ReplyRequestForm,
        conversationId: String?
    ): Single<Unit> {
        // Only conversationId is nullable here. ticketId is required by the signature and is
        // forwarded as given.
        return fdClient.sendReply(ticketId, replyRequestForm, conversationId.orEmpty())
    }

    override fun sendReplyToForwardedConversation(
        ticketId: String,
        replyToForwardRequestForm: ReplyToForwardRequestForm
    ): Single<Unit> {
        return fdClient.sendReplyToForwardedConversation(ticketId, replyToForwardRequestForm)
    }

    override fun sendTwitterReply(
        ticketId: String?,
        twitterReplyReqForm: TwitterReplyReqForm,
        conversationId: String?
    ): Single<Unit> {
        return fdClient.sendTwitterReply(ticketId.orEmpty(), twitterReplyReqForm, conversationId.orEmpty())
    }

    override suspend fun sendWhatsAppReply(
        form: WhatsappReplyReqForm?,
        ticketId: String?,
        channelId: String?
    ) {
        // form must not be null, because the !! throws NullPointerException before FdClient is
        // called. The interface spells WhatsApp while FdClient's method is sendWhatsappReply.
        return fdClient.sendWhatsappReply(form!!, ticketId.orEmpty(), channelId.orEmpty())
    }

}
