/*
 * Builds the editor templates for a ticket's replies, forwards, notes and drafts, plus its
 * Facebook, Twitter and WhatsApp replies, and sends each kind of response through responseApi. Rx
 * template methods run their lookups in parallel with Single.zip and fold the ticket, status list
 * and sender addresses into one EmailTemplateModel or channel template. Suspend methods make the
 * same kind of lookups one after another. Reply, forward, note and reply-to-forward sends first
 * pass the HTML body through getHtmlBodyWithDefaultFont, write the result back into the caller's
 * form, and only then convert and post it. Nullable ticket ids are asserted with !!, so a null id
 * throws before any request is made.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.DraftReqForm
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.FBReplyReqForm
import com.dorvalin.ralrolor.backend.FBTemplate
import com.dorvalin.ralrolor.backend.ForwardRequestForm
import com.dorvalin.ralrolor.backend.NoteRequestForm
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.ReplyRequestForm
import com.dorvalin.ralrolor.backend.ReplyToForwardRequestForm
import com.dorvalin.ralrolor.backend.TweetMsgType
import com.dorvalin.ralrolor.backend.TweetType
import com.dorvalin.ralrolor.backend.TwitterHandle
import com.dorvalin.ralrolor.backend.TwitterReplyReqForm
import com.dorvalin.ralrolor.backend.TwitterTemplate
import com.dorvalin.ralrolor.backend.WhatsappReplyReqForm
import com.dorvalin.ralrolor.backend.WhatsappTemplate
import com.dorvalin.ralrolor.backend.attachment.Attachments
import com.dorvalin.ralrolor.backend.attachment.toAttachment
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.toAgentModel
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository
import com.dorvalin.ralrolor.backend.ticketField.emailConfig.EmailUseCase
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase
import com.dorvalin.ralrolor.backend.ticketResponse.model.addNote.NoteRequestFormModel
import com.dorvalin.ralrolor.backend.ticketResponse.model.facebook.toFBReplyReqForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.forward.toForwardBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.toDraftRequestBodyForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.toReplyBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.toReplyToForwardBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.twitter.toTwitterReplyReqForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp.WhatsAppChannel
import com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp.toWhatsAppReplyRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implements ResponseRepository on top of the injected APIs and use cases and holds no state of
 * its own; the only thing it changes is the request form objects passed in by callers.
 */
internal class ResponseRepositoryImpl(
    private val responseApi: ResponseApi,
    private val statusUseCase: StatusUseCase,
    private val ticketRepository: TicketRepository,
    private val customerApi: CustomerApi,
    private val emailUseCase: EmailUseCase,
    private val bootstrapRepository: BootstrapRepository,
    private val bootstrapApi: BootstrapApi
) : ResponseRepository {

    /**
     * A null attachment list becomes an empty list, so templates never carry null attachments.
     */
    private fun getAttachmentList(attachments: List<Attachments>?) =
        attachments?.map { it.toAttachment() } ?: emptyList()

    /**
     * Used both to build the WhatsApp template and to decide whether a WhatsApp reply gets the
     * ticket id prefix.
     */
    private suspend fun getWhatsAppChannel(channelId: String): WhatsAppChannel =
        responseApi.getWhatsAppChannel(channelId)

    /**
     * Returns a fixed SUCCESS response once the API call returns; any exception from the call
     * propagates instead.
     */
    override suspend fun deleteReplyDraft(ticketId: String?): PostResponse {
        responseApi.deleteReplyDraft(ticketId!!)
        return PostResponse(Code.SUCCESS, "Draft Deleted")
    }

    /**
     * Runs its three lookups one after another and uses the draft body to choose between draft and
     * ticket data.
     */
    override suspend fun getDraft(ticketId: String?): EmailTemplateModel {
        val ticket = ticketRepository.getTicket(ticketId!!)
        val draft = responseApi.getDraft(ticketId)
        val statusList = statusUseCase.getStatusForResponse()
        val body = draft.data.body

        // An empty body counts as "no saved draft". For example, body "" gives hasDraft false and
        // the ticket's cc list, while body "Hi" gives hasDraft true and the draft's own cc list.
        val isBodyPresent = body != ""
        val ccEmails = if (isBodyPresent) draft.data.ccEmails else ticket.ccEmails

        // Attachments, bcc and savedAt always come from the draft, whether or not a body is
        // present.
        val attachmentList = draft.data.attachments.map { it.toAttachment() }
        // The recipient is the requester's email, or an empty string when there is no requester or
        // email.
        val requesterId = ticket.requester?.email ?: ""

        return EmailTemplateModel(
            body = draft.data.body,
            quotesText = draft.data.quotedText,
            fromEmail = emptyList(),
            toEmail = requesterId,
            toEmails = emptyList(),
            ccEmails = ccEmails ?: emptyList(),
            bccEmails = draft.data.bccEmails,
            attachments = attachmentList,
            savedAt = draft.data.savedAt,
            hasDraft = isBodyPresent,
            signature = "",
            status = statusList
        )
    }

    /**
     * Zips the ticket with the status list, so the template is emitted only after both succeed and
     * fails if either fails.
     */
    override fun getFacebookTemplate(ticketId: String): Single<FBTemplate> {
        return Single.zip(
            ticketRepository.getTicketRx(ticketId),
            statusUseCase.getStatusForResponseRx()
        ) { ticket, statusList ->
            val page = ticket.fbPost?.fbPage
            val pageName = page?.pageName ?: ""
            val name = ticket.requester?.name ?: ""
            // The safe call is followed by toString on a nullable value, so a missing requester or
            // id gives the text "null", not an empty string.
            val requesterId = ticket.requester?.id.toString()
            val msgType = ticket.fbPost?.msgType ?: ""
            FBTemplate(
                pageName = pageName,
                toRequesterName = name,
                toRequesterId = requesterId,
                body = "",
                statusList = statusList,
                msgType = msgType
            )
        }
    }

    /**
     * Looks the template up by conversation id; the ticket id is used only to resolve the sender
     * addresses, and no status list is fetched, so status stays empty.
     */
    override fun getForwardConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        // Only the first element of the from-email pair is used; toEmail is left blank for the
        // user to fill in.
        return Single.zip(
            responseApi.getForwardConversationTemplate(conversationId),
            emailUseCase.getFromEmail(ticketId)
        ) { templateResponse, fromEmails ->
            val templateData = templateResponse.forwardTemplateData
            EmailTemplateModel(
                body = templateData.template,
                quotesText = templateData.quotedText,
                fromEmail = fromEmails.first,
                toEmail = "",
                toEmails = emptyList(),
                ccEmails = templateData.ccEmails,
                bccEmails = templateData.bccEmails,
                attachments = getAttachmentList(templateData.attachments),
                savedAt = "",
                hasDraft = false,
                status = emptyList(),
                signature = templateData.signature
            )
        }
    }

    /**
     * Same mapping as the conversation forward template, but the forward template is fetched by
     * ticket id.
     */
    override fun getForwardTemplate(ticketId: String): Single<EmailTemplateModel> {
        return Single.zip(
            responseApi.getForwardTemplate(ticketId),
            emailUseCase.getFromEmail(ticketId)
        ) { templateResponse, fromEmails ->
            val templateData = templateResponse.forwardTemplateData
            EmailTemplateModel(
                body = templateData.template,
                quotesText = templateData.quotedText,
                fromEmail = fromEmails.first,
                toEmail = "",
                toEmails = emptyList(),
                ccEmails = templateData.ccEmails,
                bccEmails = templateData.bccEmails,
                attachments = getAttachmentList(templateData.attachments),
                savedAt = "",
                hasDraft = false,
                status = emptyList(),
                signature = templateData.signature
            )
        }
    }

    /**
     * Needs only the status list; the ticket and conversation ids do not affect the result.
     */
    override fun getNoteTemplate(
        assignedAgentId: String,
        ticketId: String?,
        conversationId: String?,
        agent: Agent
    ): Single<EmailTemplateModel> {
        return statusUseCase.getStatusForResponseRx()
            .map { statusList ->
                EmailTemplateModel(
                    body = null,
                    quotesText = null,
                    fromEmail = emptyList(),
                    toEmail = if (agent.id == assignedAgentId) "" else assignedAgentId,
                    toEmails = emptyList(),
                    ccEmails = emptyList(),
                    bccEmails = emptyList(),
                    attachments = emptyList(),
                    savedAt = null,
                    hasDraft = false,
                    signature = null,
                    status = statusList
                )
            }
    }

    /**
     * Zips three sources; the second element of the from-email pair becomes toEmail and is
     * asserted non-null, so a null there fails the Single with an exception.
     */
    override fun getReplyTemplate(ticketId: String?): Single<EmailTemplateModel> {
        return Single.zip(
            responseApi.getReplyTemplate(ticketId!!),
            statusUseCase.getStatusForResponseRx(),
            emailUseCase.getFromEmail(ticketId)
        ) { replyTemplateResponse, statusList, fromEmails ->
            val replyTemplate = replyTemplateResponse.replyTemplate
            EmailTemplateModel(
                body = replyTemplate.template,
                quotesText = replyTemplate.quotedText,
                fromEmail = fromEmails.first,
                toEmail = fromEmails.second!!,
                toEmails = emptyList(),
                ccEmails = replyTemplate.ccEmails,
                bccEmails = replyTemplate.bccEmails,
                attachments = emptyList(),
                savedAt = "",
                hasDraft = false,
                status = statusList,
                signature = replyTemplate.signature
            )
        }
    }

    /**
     * Unlike the plain forward templates, this one fills toEmails from the template data, falling
     * back to an empty list when none is returned.
     */
    override fun getReplyToForwardedConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        return Single.zip(
            responseApi.getConversationReplyToForward(conversationId),
            statusUseCase.getStatusForResponseRx(),
            emailUseCase.getFromEmail(ticketId)
        ) { templateResponse, statusList, fromEmails ->
            val templateData = templateResponse.forwardTemplateData
            EmailTemplateModel(
                body = templateData.template,
                quotesText = templateData.quotedText,
                fromEmail = fromEmails.first,
                toEmail = "",
                toEmails = templateData.toEmail ?: emptyList(),
                ccEmails = templateData.ccEmails,
                bccEmails = templateData.bccEmails,
                attachments = getAttachmentList(templateData.attachments),
                savedAt = "",
                hasDraft = false,
                status = statusList,
                signature = templateData.signature
            )
        }
    }

    /**
     * Combines all Twitter handles, the ticket and the status list; handles and tweet types are
     * ordered so the ticket's own handle and tweet type come first.
     */
    override fun getTwitterTemplate(ticketId: String?): Single<TwitterTemplate> {
        return Single.zip(
            responseApi.getTwitterHandle(),
            ticketRepository.getTicketRx(ticketId!!),
            statusUseCase.getStatusForResponseRx()
        ) { twitterHandleResponse, ticket, statusList ->
            val twitterHandles = mutableListOf<TwitterHandle>()
            // Each matching handle has just been appended at index i, so swapping i with 0 moves
            // it to the front. For example, handles A, B, C with C matching: at i = 2 the list
            // becomes C, B, A. If more than one handle matched, the last match would end up first.
            for (i in twitterHandleResponse.twitterHandles.indices) {
                val twitterHandleId = twitterHandleResponse.twitterHandles[i].id
                val screenName = twitterHandleResponse.twitterHandles[i].screenName
                twitterHandles.add(
                    TwitterHandle(
                        id = twitterHandleId.toString(),
                        screenName = screenName
                    )
                )
                // The handle the ticket's tweet came in on goes to the front
                if (twitterHandleId == ticket.tweet?.twitterHandleId) {
                    val temporary = twitterHandles[i]
                    twitterHandles[i] = twitterHandles[0]
                    twitterHandles[0] = temporary
                }
            }
            // The default order is DM then MENTION; a "mention" ticket reverses it to MENTION then
            // DM.
            val tweetTypes = mutableListOf<TweetType>()
            tweetTypes.add(TweetType(TweetMsgType.DM))
            tweetTypes.add(TweetType(TweetMsgType.MENTION))
            if (ticket.tweet?.tweetType == "mention")
                tweetTypes.reverse()
            // Empty when the requester or their twitterId is missing.
            val requesterHandleId = ticket.requester?.twitterId ?: ""
            // When the requester or twitterId is null, the body falls back to "" like
            // requesterHandleId above.
            val requesterName = ticket.requester?.twitterId?.let { "@$it" } ?: ""
            TwitterTemplate(
                twitterHandles = twitterHandles,
                tweetTypes = tweetTypes,
                toTwitterId = requesterHandleId,
                body = requesterName,
                statusList = statusList
            )
        }
    }

    /**
     * Runs its lookups in order: ticket, customer name, status list, then the ticket's WhatsApp
     * channel.
     */
    override suspend fun getWhatsAppTemplate(ticketId: String?): WhatsappTemplate {
        val currentTicket = ticketRepository.getTicket(ticketId!!)
        val requesterId = currentTicket.requesterId.toString()
        // The requester id is stringified before the customer lookup; a missing contact name
        // becomes an empty string.
        val name = customerApi.getCustomer(requesterId).contact.name ?: ""
        val status = statusUseCase.getStatusForResponse()

        // With no channelInfo, the channel lookup is still made, with an empty id.
        val channelId = currentTicket.channelInfo?.id ?: ""
        // The channel's unique id is read from the fetched channel, while channelId and
        // profileUniqueId come straight from the ticket.
        val channelName =
            getWhatsAppChannel(channelId).channel.channelUniqueId
        return WhatsappTemplate(
            channelId = currentTicket.channelInfo?.id,
            channelUniqueId = channelName,
            profileUniqueId = currentTicket.channelInfo?.profileUniqueId,
            profileName = name,
            statusList = status
        )
    }

    /**
     * Converts the form to the request body and returns the API's Completable unchanged.
     */
    override fun saveDraft(ticketId: String, draftReqForm: DraftReqForm): Completable =
        responseApi.saveDraft(ticketId, draftReqForm.toDraftRequestBodyForm())

    override fun sendFacebookReply(
        ticketId: String?,
        fbReplyReqForm: FBReplyReqForm,
        priority: String?
    ): Single<Unit> {
        // The current agent must be fetched before sending, because its id is written into the
        // form before conversion.
        return bootstrapRepository.getCurrentAgentRx(bootstrapApi)
            .flatMap {
                // This changes the caller's form object, not a copy.
                fbReplyReqForm.agentId = it.agentDto.toAgentModel().id
                responseApi.sendFacebookReply(ticketId!!, fbReplyReqForm.toFBReplyReqForm())
            }
    }

    /**
     * The body is formatted with the default font before sending, so the forward carries the
     * formatted HTML.
     */
    override fun sendForward(ticketId: String, forwardRequestForm: ForwardRequestForm): Single<Unit> {
        return bootstrapRepository.getHtmlBodyWithDefaultFont(
            bootstrapApi,
            forwardRequestForm.body
        )
            .flatMap {
                // The form is updated in place before conversion, so the request is built from the
                // formatted body.
                forwardRequestForm.body = it
                responseApi.sendForward(ticketId, forwardRequestForm.toForwardBodyRequestForm())
            }
    }

    /**
     * The attachment arguments are not read here; only the body formatting and the ticket id
     * affect the request.
     */
    override fun sendNote(
        ticketId: String?,
        noteRequestForm: NoteRequestForm,
        resending_deleted_attachments: String?,
        deleteAttachmentsForResend: Boolean
    ): Single<Unit> {
        return bootstrapRepository.getHtmlBodyWithDefaultFont(
            bootstrapApi,
            noteRequestForm.body
        )
            .flatMap {
                noteRequestForm.body = it
                // The ticket id is asserted non-null only at this point, after the body has
                // already been formatted.
                responseApi.sendNote(ticketId!!, NoteRequestFormModel.toModel(noteRequestForm))
            }
    }

    /**
     * Same format-then-send order as forward; the attachment argument is not read.
     */
    override fun sendReply(
        ticketId: String,
        replyRequestForm: ReplyRequestForm,
        resending_deleted_attachments: String?
    ): Single<Unit> {
        return bootstrapRepository.getHtmlBodyWithDefaultFont(
            bootstrapApi,
            replyRequestForm.body
        )
            .flatMap {
                replyRequestForm.body = it
                responseApi.sendReply(
                    ticketId, replyRequestForm.toReplyBodyRequestForm()
                )
            }
    }

    /**
     * Formats the body, stores it back into the form, then sends it as a reply to the forwarded
     * conversation for the ticket.
     */
    override fun sendReplyToForwardedConversation(
        ticketId: String,
        replyToForwardRequestForm: ReplyToForwardRequestForm
    ): Single<Unit> {
        return bootstrapRepository.getHtmlBodyWithDefaultFont(
            bootstrapApi,
            replyToForwardRequestForm.body
        )
            .flatMap {
                replyToForwardRequestForm.body = it
                responseApi.sendReplyToForward(
                    ticketId,
                    replyToForwardRequestForm.toReplyToForwardBodyRequestForm()
                )
            }
    }

    override fun sendTwitterReply(
        ticketId: String?,
        twitterReplyReqForm: TwitterReplyReqForm,
        priority: String?
    ): Single<Unit> {
        // Unlike email responses, the Twitter reply is sent as given, with no body formatting or
        // agent lookup.
        return responseApi.sendTwitterReply(ticketId!!, twitterReplyReqForm.toTwitterReplyReqForm())
    }

    override suspend fun sendWhatsAppReply(
        whatsappReplyReqForm: WhatsappReplyReqForm?,
        ticketId: String?,
        priority: String?
    ) {
        // Asserts the form is non-null, which also smart-casts it for the lines below.
        whatsappReplyReqForm!!
        val channelId = whatsappReplyReqForm.channelId.toString()
        // The channel's settings decide whether the body is prefixed with the ticket id. For
        // example, ticket "42" and body "Hi" become "[#42]\nHi".
        if (getWhatsAppChannel(channelId).channel.settings.actions.includeTicketIdInReplies)
            whatsappReplyReqForm.body = "[#$ticketId]\n" + whatsappReplyReqForm.body
        // The ticket id is asserted only here, after the channel lookup and any body change have
        // already happened.
        responseApi.sendWhatsAppReply(
            ticketId!!, whatsappReplyReqForm.toWhatsAppReplyRequest()
        )
    }
}
