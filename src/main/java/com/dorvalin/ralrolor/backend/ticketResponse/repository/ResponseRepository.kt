/*
 * Defines the ticket response operations that callers use. These cover loading reply, forward,
 * note, Facebook and Twitter templates, sending each kind of reply, and reading, saving or
 * deleting drafts. Methods mix RxJava return types with suspend functions that must run inside a
 * coroutine. Which id parameters may be null differs from method to method, and
 * GoResponseRepositoryImpl sends each null id as an empty string.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.DraftReqForm
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.FBReplyReqForm
import com.dorvalin.ralrolor.backend.FBTemplate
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

interface ResponseRepository {
    fun getReplyTemplate(ticketId: String?): Single<EmailTemplateModel>
    fun getForwardTemplate(ticketId: String): Single<EmailTemplateModel>
    fun getForwardConversationTemplate(ticketId: String, conversationId: String): Single<EmailTemplateModel>
    fun getReplyToForwardedConversationTemplate(ticketId: String, conversationId: String): Single<EmailTemplateModel>
    fun getNoteTemplate(assignedAgentId: String,
                        ticketId: String?,
                        conversationId: String?,
                        agent: Agent):  Single<EmailTemplateModel>
    fun getFacebookTemplate(ticketId: String): Single<FBTemplate>
    fun getTwitterTemplate(ticketId: String?): Single<TwitterTemplate>
    /**
     * Takes the same nullable id as deleteReplyDraft and returns the draft as an
     * EmailTemplateModel, the same type the email template getters emit.
     */
    suspend fun getDraft(id: String?): EmailTemplateModel
    fun saveDraft(ticketId: String, draftReqForm: DraftReqForm): Completable
    fun sendReply(ticketId: String,
                  replyRequestForm: ReplyRequestForm,
                  conversationId: String?): Single<Unit>
    /**
     * Unlike sendReply, neither forward method takes a conversation id, only the ticket id and the
     * form.
     */
    fun sendForward(ticketId: String,
                    forwardRequestForm: ForwardRequestForm) : Single<Unit>
    fun sendReplyToForwardedConversation(ticketId: String,
                                         replyToForwardRequestForm: ReplyToForwardRequestForm
    ) : Single<Unit>
    /**
     * isPrivate is the only boolean flag in this interface, and GoResponseRepositoryImpl forwards
     * it unchanged with the note form.
     */
    fun sendNote(ticketId: String?, noteRequestForm: NoteRequestForm, conversationId: String?, isPrivate: Boolean) : Single<Unit>
    fun sendFacebookReply(ticketId: String?, fbReplyReqForm: FBReplyReqForm, conversationId: String?) : Single<Unit>
    fun sendTwitterReply(ticketId: String?, twitterReplyReqForm: TwitterReplyReqForm, conversationId: String?) : Single<Unit>
    suspend fun deleteReplyDraft(id: String?): PostResponse
    suspend fun getWhatsAppTemplate(id: String?): WhatsappTemplate
    /**
     * Every parameter is nullable here, but GoResponseRepositoryImpl needs form to be non-null and
     * throws NullPointerException when it is not.
     */
    suspend fun sendWhatsAppReply(form: WhatsappReplyReqForm?, ticketId: String?, channelId: String?)
}
