package com.dorvalin.ralrolor.backend

import android.util.Pair
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableByteResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.attachment.Attachment
import app.threads.QuotedText2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lf.a_2
import lf.b_2
import lf.u_2
import lf.v_2

// Client that wraps the Fdclient backend calls.
open class GoFdClientImpl(private val iris: IrisClient) : FdClient {

    /**
     * The location is encoded with the wire adapter, and s completes or fails through the
     * post-response and error responders.
     */
    private fun updateServiceTaskLocationCompletable(
        ticketId: String,
        serviceLocation: ServiceLocation,
        s: b_2
    ) {
        Fdclient.updateServiceTaskLocation(
            ticketId,
            com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER.encode(serviceLocation.toModel()),
            PostResponseCompletableBytesResponder(s), CompletableErrorResponder(s)
        )
    }

    /**
     * The status id is sent as a Long. The outcome reaches the caller only through emitter, either
     * via onStatusUpdated or via the error responder.
     */
    private fun updateStatusCompletable(ticketId: String?, updatedStatus: Status, emitter: b_2) {
        Fdclient.setStatus(
            ticketId,
            updatedStatus.id.toLong(),
            { onStatusUpdated(emitter, it) },
            CompletableErrorResponder(emitter)
        )
    }

    /**
     * A null body counts as a failure, so the emitter errors with FdBackendException instead of
     * completing.
     */
    private fun onStatusUpdated(emitter: b_2, bytes: ByteArray?) {
        if (bytes != null) emitter.b()
        else emitter.a(FdBackendException())
    }

    override suspend fun updateTicketFields(
        ticketId: String?,
        formFields: List<FormField?>
    ): Form =
        withContext(Dispatchers.IO) {
            logRequest("updateTicketFields", formFields)
            // The given fields are wrapped unchanged, and "0" and true are passed as they stand.
            val form = Form("0", formFields, true)
            var responseModel: Form? = null
            // This is created before the call so its stack trace points at this method. The error
            // responder gets it if the request fails.
            val printStackTrace = Exception("updateTicketFields")
            val errorCallback = CoroutineErrorResponder(printStackTrace)
            Fdclient.updateTicketFields(
                ticketId,
                com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()),
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) {
                    responseModel = it
                },
                errorCallback
            )
            logResponse("updateTicketFields", form)
            // If the success callback has not set responseModel by the time
            // Fdclient.updateTicketFields returns, the call fails with FdBackendException instead
            // of returning null.
            return@withContext responseModel ?: throw FdBackendException()
        }

    override fun buildTypeProduction(): String {
        return Fdclient.buildTypeProduction()
    }

    override fun buildTypeStaging(): String {
        return Fdclient.buildTypeStaging()
    }

    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: v_2<*>
    ): List<Attachment>? {
        // The success callback fills this in. The method returns it only if that callback has
        // already run when Fdclient.bulkUploadAttachmentBytes returns; otherwise it returns null.
        // The emitter is also handed to both responders.
        var responseModel: List<Attachment>? = null
        logRequest("bulkUploadAttachmentBytes", attachmentResponse)
        val bytes = com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.ADAPTER.encode(attachmentResponse.toModel())
        Fdclient.bulkUploadAttachmentBytes(
            bytes,
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.ADAPTER
            ) {
                responseModel = it
            },
            SingleErrorResponder(emitter)
        )
        logResponse("bulkUploadAttachmentBytes", responseModel)
        return responseModel
    }

    /**
     * Each u_2.f wrapper passes its emitter to the matching ...Emitter helper, which reports the
     * result or error through it.
     */
    override fun canAddRequester(): u_2<Boolean> {
        return u_2.f {
            canAddRequesterEmitter(it)
        }
    }

    override fun canShowRating(): Boolean {
        return Fdclient.canShowRating()
    }

    override fun checkIfAnyFieldIsUpdated(
        formFields: List<FormField?>,
        attachments: List<Attachment?>?): u_2<Boolean> {
        return u_2.f {
            checkIfAnyFieldIsUpdatedEmitter(this, formFields, attachments, it)
        }
    }

    override fun close(ticketId: String?, isResponseMandatory: Boolean): a_2 {
        return a_2.i {
            closeCompletable(ticketId, isResponseMandatory, it)
        }
    }

    override fun deleteAttachment(attachmentId: String, emitter: b_2): Boolean {
        // This becomes true only if the success callback runs before Fdclient.deleteAttachment
        // returns. Failures go to emitter, and the method then returns false.
        var responseModel = false
        logRequest("deleteAttachment", attachmentId)
        Fdclient.deleteAttachment(
            attachmentId,
            CompletableByteResponder {
                responseModel = true
            }, CompletableErrorResponder(emitter)
        )
        logResponse("deleteAttachment", responseModel)
        return responseModel
    }

    override fun deleteTimeEntry(timeEntryId: String?): a_2 {
        return a_2.i {
            deleteTimeEntryCompletable(timeEntryId, it)
        }
    }

    override fun fetchAttachmentDetail(
        id: String,
        emitter: v_2<*>
    ): Attachment? {
        // This follows the same pattern as bulkUploadAttachmentBytes. It returns null unless the
        // decoded attachment arrives before Fdclient.fetchAttachmentDetail returns.
        var responseModel: Attachment? = null
        Fdclient.fetchAttachmentDetail(
            id, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.attachment.model.Attachment.ADAPTER
            ) {
                responseModel = it
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    override fun generateSlaString(timeStamp: String, ignoreAgo: Boolean): String {
        return Fdclient.generateSlaString(timeStamp, ignoreAgo)
    }

    override fun getAgentsByTypeRx(
        agentType: String,
        groupId: String,
        emitter: v_2<List<Agent?>>
    ): List<Agent?>? {
        // The decoded AgentListResponse lands here only if the callback runs before
        // Fdclient.getAgentsByType returns. Otherwise the method returns null and only the emitter
        // sees the result.
        var responseModel: List<Agent>? = null
        Fdclient.getAgentsByType(
            agentType, groupId, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER
            ) {
                responseModel = it
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    override fun getAllNotification(errorOnly: Boolean): u_2<NotificationListView> {
        return u_2.f {
            getAllNotificationEmitter(errorOnly, it)
        }
    }

    override fun getAuthTokenFromPerishable(
        perishableToken: String,
        domain: String,
        emitter: v_2<*>
    ): MobileAuthResponse? {
        var responseModel: MobileAuthResponse? = null
        // The perishable token is masked in the log and only the domain is written out.
        logRequest(
            "getAuthTokenFromPerishable",
            "perishableToken: *** Domain: $domain"
        )
        // This is created up front so its stack trace records this call site rather than the
        // callback's thread. It is passed to the error responder together with the emitter.
        val errorCallback = Exception("getAuthTokenFromPerishable")
        Fdclient.getMobileAuthToken(
            perishableToken,
            domain,
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.ADAPTER
            ) {
                responseModel = it
            },
            SingleErrorResponderWithException(emitter, errorCallback)
        )
        logResponse("getAuthTokenFromPerishable", responseModel)
        return responseModel
    }

    override fun getCompanyProfile(id: String): u_2<CompanyDetail> {
        return u_2.f {
            getCompanyProfileEmitter(id, it)
        }
    }

    override fun getCompanyTickets(id: String): u_2<TicketList?> {
        return u_2.f { it ->
            getCompanyTicketsEmitter(id, it)
        }
    }

    override fun getCurrentAgentData(): u_2<Agent> {
        return u_2.f {
            getCurrentAgentDataEmitter(it)
        }
    }

    override fun getCustomerProfileForm(id: String): u_2<CustomerDetail?> {
        return u_2.f { it ->
            getCustomerProfileFormEmitter(id, it)
        }
    }

    override fun getDateFilterOptions(): u_2<List<ServiceTaskDateFilterOption?>?> {
        return u_2.f { it ->
            getDateFilterOptionsEmitter(it)
        }
    }

    override fun getEditTimeEntry(timeEntries: TimeEntry?): u_2<Form> {
        return u_2.f {
            getEditTimeEntryEmitter(timeEntries, this, it)
        }
    }

    override fun getFacebookTemplate(ticketId: String?): u_2<FBTemplate> {
        return u_2.f {
            getFacebookTemplateEmitter(ticketId, it)
        }
    }

    override fun getForwardConversationTemplate(
        ticketId: String?,
        conversationId: String?
    ): u_2<EmailTemplateModel> {
        return u_2.f {
            getForwardConversationTemplateEmitter(ticketId, conversationId, it)
        }
    }

    override fun getForwardTemplate(ticketId: String?): u_2<EmailTemplateModel> {
        return u_2.f {
            getForwardTemplateEmitter(ticketId, it)
        }
    }

    override fun getFreshIdLogoutURL(emitter: v_2<*>): FIDLogout? {
        // This returns null unless the decoded FIDLogout is delivered before
        // Fdclient.getFreshIdLogoutURL returns. Errors carry the stack trace captured just below.
        var responseModel: FIDLogout? = null
        logRequest("getFreshIdLogoutURL")
        val errorCallback = Exception("getFreshIdLogoutURL")
        Fdclient.getFreshIdLogoutURL(
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.ticket.model.FIDLogout.ADAPTER
            ) {
                responseModel = it
            }, SingleErrorResponderWithException(emitter, errorCallback)
        )
        logResponse("getFreshIdLogoutURL", responseModel)
        return responseModel
    }

    override fun getGroupsByTypeRx(
        agentType: String,
        emitter: v_2<List<Group?>>
    ): List<Group?>? {
        // The decoded GroupListResponse lands here only if the callback runs before
        // Fdclient.getGroupsByType returns. Otherwise the method returns null.
        var responseModel: List<Group>? = null
        Fdclient.getGroupsByType(
            agentType, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse.ADAPTER
            ) {
                responseModel = it
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    override fun getIris(): IrisClient {
        return iris
    }

    override fun getLastConversationSinceId(
        ticketId: String?,
        conversationId: String?
    ): u_2<Conversation?> {
        return u_2.f {
            getLastConversationSinceIdEmitter(ticketId, conversationId, it)
        }
    }

    override fun getLastSyncTime(): String? {
        return Fdclient.getLastSyncTime()
    }

    override fun getMobileOnBoardingSteps(
        emitter: v_2<*>
    ): OnboardingStepResponse? {
        // Unlike the other calls, no request is logged here. The response is logged under
        // "mobileOnBoardingResponse" and may be null if the callback has not yet run.
        var responseModel: OnboardingStepResponse? = null
        val errorCallback = Exception("mobileOnBoardingResponse")
        Fdclient.getOnboardingSteps(
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse.ADAPTER
            ) {
                responseModel = it
            }, SingleErrorResponderWithException(emitter, errorCallback)
        )
        logResponse("mobileOnBoardingResponse", responseModel)
        return responseModel
    }

    override fun getNoteTemplate(
        assignedAgentId: String,
        ticketId: String?,
        noteId: String?
    ): u_2<EmailTemplateModel> {
        return u_2.f {
            getNoteTemplateEmitter(assignedAgentId, ticketId, noteId, it)
        }
    }

    override fun getPrimaryTicketNote(ticketId: String?): u_2<String> {
        return u_2.f {
            getPrimaryTicketNoteEmitter(ticketId, it)
        }
    }

    override fun getQuotedTextForConversation(conversationId: String): u_2<QuotedText2> {
        return u_2.f {
            getQuotedTextForConversationEmitter(conversationId, it)
        }
    }

    override fun getReplyTemplate(ticketId: String?): u_2<EmailTemplateModel> {
        return u_2.f {
            getReplyTemplateEmitter(ticketId, it)
        }
    }

    override fun getReplyToForwardedConversationTemplate(
        ticketId: String?,
        conversationId: String?
    ): u_2<EmailTemplateModel> {
        return u_2.f {
            getReplyToForwardedConversationTemplateEmitter(ticketId, conversationId, it)
        }
    }

    override fun getSecondaryTicketNote(ticketId: String?): u_2<String> {
        return u_2.f {
            getSecondaryTicketNoteEmitter(ticketId, it)
        }
    }

    override fun getSelectedSortFilters(): u_2<Pair<String?, String?>?> {
        return u_2.f {
            getSelectedSortFiltersEmitter(it)
        }
    }

}
