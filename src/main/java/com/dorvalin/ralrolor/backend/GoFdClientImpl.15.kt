package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.LogoutErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref
import app.threads.ThreadCreateForm2
import app.threads.ThreadDetailResponse2
import threads.ThreadMessageEditForm
import app.threads.ThreadMessageRequestForm
import timber.log.Timber

open class GoFdClientImpl : FdClient {

    /**
     * The result is passed out through a Ref holder because the decode callback cannot return a
     * value. The method returns whatever is in the holder when the Fdclient call comes back. If
     * the responder has not run by then, the result is null.
     */
    override fun updateActivationEmail(newEmail: String, emitter: SingleEmitter<*>): MobileAuthResponse? {
        // This stays null unless SingleDecodeByteResponder invokes the lambda before
        // Fdclient.updateActivationEmail returns.
        val ref = Ref.ObjectRef<MobileAuthResponse?>()

        val operation = "updateActivationEmail"
        logRequest(operation, "newEmail: $newEmail")

        val decoder = com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { byteArray ->
            ref.element = decoder.decode(byteArray).toData()
        }

        // The exception is built before the call, so its stack trace records this method rather
        // than the thread the error callback runs on. Its message is the operation name.
        val exception = Exception(operation)
        Fdclient.updateActivationEmail(newEmail, responder, SingleErrorResponderWithException(emitter, exception))

        // Only the value present right now is logged. If the responder has not run yet, this logs
        // null even when a result arrives later.
        logResponse(operation, ref.element)
        return ref.element
    }

    override fun updateNotificationSetting(id: String?, enabled: Boolean): Single<PostResponse> {
        // This runs when the method is called, not on subscribe, so it logs once even if the
        // Single is never subscribed or is subscribed several times.
        Timber.tag("GoCall").i("irisUpdatePreferences")
        // Single.create defers the backend call, so each subscription issues its own
        // Fdclient.updateNotificationSetting request.
        return Single.create { emitter: SingleEmitter<PostResponse> ->
            val decoder = com.dorvalin.ralrolor.backend.notification.model.NotificationSettings.ADAPTER
            // The decoded settings complete the Single. Failures go through SingleErrorResponder,
            // which carries no operation-named exception, unlike the Ref-based methods.
            Fdclient.updateNotificationSetting(
                id,
                enabled,
                SingleDecodeByteResponder(emitter, decoder) { byteArray ->
                    emitter.onSuccess(decoder.decode(byteArray).toData())
                },
                SingleErrorResponder(emitter)
            )
        }
    }

    /**
     * This has no effect until subscribed, and every subscription sends the location again.
     */
    override fun updateServiceTaskLocation(
        ticketId: String,
        serviceLocation: ServiceLocation
    ): Completable = Completable.create { emitter ->
        val operation = "updateServiceTaskLocation"
        logRequest(operation, "ticketId $ticketId, serviceLocation: $serviceLocation")

        // The domain ServiceLocation is converted to the wire model and encoded to bytes, because
        // Fdclient takes raw bytes here.
        val proto = serviceLocation.toModel()
        val byteArray = com.dorvalin.ralrolor.backend.ticket.model.ServiceLocation.ADAPTER.encode(proto)

        Fdclient.updateServiceTaskLocation(
            ticketId,
            byteArray,
            DecoderMobileResultCallback(emitter, EmptyResponseModel.ADAPTER) {
                // The reply is decoded with EmptyResponseModel.ADAPTER only to confirm it parses,
                // and the content is discarded. Completion means the decode succeeded, not that
                // any data came back.
                emitter.onComplete()
            },
            CompleteResultCallback(emitter)
        )
        // This runs right after the call is issued, not when the emitter completes, so it does not
        // show the outcome.
        logResponse(operation)
    }

    /**
     * This follows the same pattern as updateServiceTaskLocation. The status is encoded via
     * toProto().encode(), and the reply is decoded as Empty only to signal completion.
     */
    override fun updateStatus(id: String?, updatedStatus: Status): Completable = Completable.create { emitter ->
        val operation = "updateStatus"
        logRequest(operation, "id: $id, updatedStatus: $updatedStatus")

        Fdclient.updateStatus(id, updatedStatus.toProto().encode(),
            DecoderMobileResultCallback(emitter, com.dorvalin.ralrolor.backend.domain.fdclient.Empty.ADAPTER) {
                emitter.onComplete()
            },
            CompleteResultCallback(emitter)
        )
        logResponse(operation)
    }

    /**
     * This is the emitter-based form of updateTicketFields. It returns null unless the responder
     * has already filled the holder when Fdclient.updateTicketFields returns. The suspend overload
     * below takes no emitter.
     */
    override fun updateTicketFields(formId: String, formFields: List<FormField>, emitter: SingleEmitter<*>): Form? {
        val ref = Ref.ObjectRef<Form?>()
        val operation = "updateTicketFields"

        logRequest(operation, formId, formFields)
        // formId and formFields are wrapped in a Form and encoded to bytes before the call. The
        // third constructor argument is always true here.
        val formByteArray = Form(formId, formFields, true).toModel().encode()

        val decoder = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { byteArray ->
            ref.element = decoder.decode(byteArray).toData()
        }

        val exception = Exception(operation)
        Fdclient.updateTicketFields(formId, formByteArray, responder, SingleErrorResponderWithException(emitter, exception))

        logResponse(operation, ref.element)
        return ref.element
    }

    /**
     * Unlike its neighbours, this method logs neither the request nor the response and passes no
     * operation-named exception. Errors reach the emitter through SingleErrorResponder only. It
     * returns null if the responder has not run when the call returns.
     */
    override fun uploadAttachmentBytesWithContentType(files: List<File>, emitter: SingleEmitter<*>): List<Attachment>? {
        val ref = Ref.ObjectRef<List<Attachment>?>()

        // The file list is wrapped in an AttachmentResponse and encoded with the attachment model
        // adapter, so every file is sent in one request. The reply is decoded as a
        // BulkAttachmentResponse.
        val attachmentResponse = AttachmentResponse(files)
        val attachmentByteArray = com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.ADAPTER.encode(attachmentResponse.toModel())

        val decoder = com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { byteArray ->
            ref.element = decoder.decode(byteArray).toData()
        }

        Fdclient.uploadAttachmentBytesWithContentType(attachmentByteArray, responder, SingleErrorResponder(emitter))

        return ref.element
    }

    /**
     * This is the emitter-based form. It logs under "getUserAbilities" to match the Fdclient call,
     * not this method's name. The suspend getUserAbilities below goes through
     * getUserAbilitiesSuspendImpl instead.
     */
    override fun userAbilities(emitter: SingleEmitter<*>): UserAbilities? {
        val ref = Ref.ObjectRef<UserAbilities?>()
        val operation = "getUserAbilities"

        logRequest(operation)

        val decoder = com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { byteArray ->
            ref.element = decoder.decode(byteArray).toData()
        }

        val exception = Exception(operation)
        // Errors here go to LogoutErrorResponder. That is a different error path from
        // SingleErrorResponderWithException, which the other Ref-based methods use.
        Fdclient.getUserAbilities(responder, LogoutErrorResponder(emitter, exception))

        logResponse(operation, ref.element)
        return ref.element
    }

    /**
     * Only url and unreadCount are copied from the backend WhatsNew. Any other field on the wire
     * model is dropped.
     */
    private fun toModel(wn: com.dorvalin.ralrolor.backend.bootstrap.model.WhatsNew): WhatsNew {
        return WhatsNew(
            wn.url,
            wn.unreadCount
        )
    }

    /**
     * Each suspend override below forwards to a top-level function named after it with a
     * SuspendImpl suffix, passing this instance first. A signature change here has to be matched
     * in that function.
     */
    override suspend fun addRequester(formFields: List<FormField>): Requester =
        addRequesterSuspendImpl(this, formFields)

    override suspend fun assign(ticketId: String, agentId: String): PostResponse =
        assignSuspendImpl(this, ticketId, agentId)

    override suspend fun close(ticketId: String, shouldNotify: Boolean): PostResponse =
        closeSuspendImpl(this, ticketId, shouldNotify)

    override suspend fun createCustomer(formFields: List<FormField>): Customer =
        createCustomerSuspendImpl(this, formFields)

    override suspend fun createThread(form: ThreadCreateForm2): ThreadDetailResponse2 =
        createThreadSuspendImpl(this, form)

    override suspend fun deleteConversation(conversationId: String): PostResponse =
        deleteConversationSuspendImpl(this, conversationId)

    override suspend fun deleteDraft(ticketId: String): PostResponse =
        deleteDraftSuspendImpl(this, ticketId)

    override suspend fun deleteThreadMessage(messageId: String): PostResponse =
        deleteThreadMessageSuspendImpl(this, messageId)

    override suspend fun editTags(ticketId: String, tags: String): Ticket =
        editTagsSuspendImpl(this, ticketId, tags)

    override suspend fun editThreadMessage(
        threadId: String,
        messageId: String,
        form: ThreadMessageEditForm
    ): SentThreadMessageResponse =
        editThreadMessageSuspendImpl(this, threadId, messageId, form)

    override suspend fun enterMarketplaceTicketScope(ticketId: String): Boolean =
        enterMarketplaceTicketScopeSuspendImpl(this, ticketId)

    override suspend fun exchangeToken(token: FIDToken): FIDAuthResponse =
        exchangeTokenSuspendImpl(this, token)

    override suspend fun getAllServiceStatusFieldChoices(): List<Status> =
        getAllServiceStatusFieldChoicesSuspendImpl(this)

    override suspend fun getChildTicketCreateFormFields(ticketId: String): Form =
        getChildTicketCreateFormFieldsSuspendImpl(this, ticketId)

    override suspend fun getCreateCustomerFields(): Form =
        getCreateCustomerFieldsSuspendImpl(this)

    override suspend fun getCurrentAgent(): Agent =
        getCurrentAgentSuspendImpl(this)

    override suspend fun getCurrentUserInfo(): UserInfo =
        getCurrentUserInfoSuspendImpl(this)

    override suspend fun getCustomerEditFields(customerId: String): Form =
        getCustomerEditFieldsSuspendImpl(this, customerId)

    override suspend fun getDraft(ticketId: String): EmailTemplateModel =
        getDraftSuspendImpl(this, ticketId)

    override suspend fun getEmailCreateForm(): Form =
        getEmailCreateFormSuspendImpl(this)

    override suspend fun getIndependentServiceTaskCreateFormFields(): Form =
        getIndependentServiceTaskCreateFormFieldsSuspendImpl(this)

    override suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form =
        getIndependentServiceTaskCreateFormFieldsWithRequesterSuspendImpl(this, email)

    override suspend fun getInitialTicketsConversations(ticketId: String): TicketConversations =
        getInitialTicketsConversationsSuspendImpl(this, ticketId)

    override suspend fun getMarketplaceConfig(): MarketplaceConfig =
        getMarketplaceConfigSuspendImpl(this)

    override suspend fun getMarketplaceData(params: String): String =
        getMarketplaceDataSuspendImpl(this, params)

    override suspend fun getPrimeAssociationTicket(ticketId: String): Ticket =
        getPrimeAssociationTicketSuspendImpl(this, ticketId)

    override suspend fun getQuotedText(conversationId: String): QuotedText =
        getQuotedTextSuspendImpl(this, conversationId)

    override suspend fun getRecentSearches(): RecentList =
        getRecentSearchesSuspendImpl(this)

    override suspend fun getRemainingThreadMessage(threadId: String, cursor: String): ThreadMessageListResponse =
        getRemainingThreadMessageSuspendImpl(this, threadId, cursor)

    override suspend fun getRemainingTicketConversations(ticketId: String, page: Int): TicketConversations =
        getRemainingTicketConversationsSuspendImpl(this, ticketId, page)

    override suspend fun getSelectedSearchSortOption(): SelectedSortFields =
        getSelectedSearchSortOptionSuspendImpl(this)

    override suspend fun getServiceStatusFieldChoices(): List<Status> =
        getServiceStatusFieldChoicesSuspendImpl(this)

    override suspend fun getServiceTaskCreateFormFields(ticket: Ticket): Form =
        getServiceTaskCreateFormFieldsSuspendImpl(this, ticket)

    override suspend fun getServiceTaskFields(ticketId: String): Form =
        getServiceTaskFieldsSuspendImpl(this, ticketId)

    override suspend fun getServiceTaskFieldsWithStatus(ticketId: String, statusId: String): Form =
        getServiceTaskFieldsWithStatusSuspendImpl(this, ticketId, statusId)

    override suspend fun getServiceTaskFilterViews(): List<TicketFilterView> =
        getServiceTaskFilterViewsSuspendImpl(this)

    override suspend fun getServiceTaskLocation(ticketId: String): ServiceLocation =
        getServiceTaskLocationSuspendImpl(this, ticketId)

    override suspend fun getShareUrls(ticketId: String): Share =
        getShareUrlsSuspendImpl(this, ticketId)

    override suspend fun getStatusFieldChoices(): List<Status> =
        getStatusFieldChoicesSuspendImpl(this)

    override suspend fun getThreadDetail(ticketId: String, threadId: String): ThreadDetailResponse =
        getThreadDetailSuspendImpl(this, ticketId, threadId)

    override suspend fun getThreadForwardTemplate(threadId: String): EmailTemplateModel =
        getThreadForwardTemplateSuspendImpl(this, threadId)

    override suspend fun getTicketCreateFields(): Form =
        getTicketCreateFieldsSuspendImpl(this)

    override suspend fun getTicketCreateFieldsWithRequester(formId: String, email: Email): Form =
        getTicketCreateFieldsWithRequesterSuspendImpl(this, formId, email)

    override suspend fun getTicketDetails(ticketId: String): TicketDetailsResponse =
        getTicketDetailsSuspendImpl(this, ticketId)

    override suspend fun getTicketFields(ticketId: String): Form =
        getTicketFieldsSuspendImpl(this, ticketId)

    override suspend fun getTicketFieldsWithSetStatus(ticketId: String, statusId: String): Form =
        getTicketFieldsWithSetStatusSuspendImpl(this, ticketId, statusId)

    override suspend fun getTicketViewAllProperties(ticketId: String): Form =
        getTicketViewAllPropertiesSuspendImpl(this, ticketId)

    override suspend fun getUser(): User =
        getUserSuspendImpl(this)

    override suspend fun getUserAbilities(): UserAbilities =
        getUserAbilitiesSuspendImpl(this)

    override suspend fun getWhatsAppTemplate(ticketId: String): WhatsappTemplate =
        getWhatsAppTemplateSuspendImpl(this, ticketId)

    override suspend fun initUser(id: String): PostResponse =
        initUserSuspendImpl(this, id)

    override suspend fun irisUnregisterDevice(): PostResponse =
        irisUnregisterDeviceSuspendImpl(this)

    override suspend fun saveToRecentSearches(query: String): PostResponse =
        saveToRecentSearchesSuspendImpl(this, query)

    override suspend fun searchSortOptions(): TicketSortOrderOptions =
        searchSortOptionsSuspendImpl(this)

    override suspend fun searchTags(query: String): TagList =
        searchTagsSuspendImpl(this, query)

    override suspend fun sendEmail(formFields: List<FormField>, attachments: List<Attachment>): Ticket =
        sendEmailSuspendImpl(this, formFields, attachments)

    override suspend fun sendThreadMessage(threadId: String, form: ThreadMessageRequestForm): SentThreadMessageResponse =
        sendThreadMessageSuspendImpl(this, threadId, form)

    /**
     * No return type is declared, so it is inferred from sendWhatsappReplySuspendImpl.
     */
    override suspend fun sendWhatsappReply(form: WhatsappReplyReqForm, ticketId: String, conversationId: String) =
        sendWhatsappReplySuspendImpl(this, form, ticketId, conversationId)

    override suspend fun setAgent(ticketId: String, agent: Agent): Ticket =
        setAgentSuspendImpl(this, ticketId, agent)

    override suspend fun setGroup(ticketId: String, group: Group): Ticket =
        setGroupSuspendImpl(this, ticketId, group)

    override suspend fun setNotificationSchedule(
        schedule: com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule
    ): PostResponse =
        setNotificationScheduleSuspendImpl(this, schedule)

    override suspend fun setPriority(ticketId: String, priority: Priority): Ticket =
        setPrioritySuspendImpl(this, ticketId, priority)

    override suspend fun setSelectedFilter(view: TicketFilterView): PostResponse =
        setSelectedFilterSuspendImpl(this, view)

    override suspend fun setSelectedSearchSortOption(sortOption: String): PostResponse =
        setSelectedSearchSortOptionSuspendImpl(this, sortOption)

    override suspend fun setStatus(ticketId: String, status: Status): Ticket =
        setStatusSuspendImpl(this, ticketId, status)

    override suspend fun submitChildTicketForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket =
        submitChildTicketFormSuspendImpl(this, ticket, formFields, attachments)

    override suspend fun submitIndependentServiceTaskForm(
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket =
        submitIndependentServiceTaskFormSuspendImpl(this, formFields, attachments)

    override suspend fun submitServiceTaskForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket =
        submitServiceTaskFormSuspendImpl(this, ticket, formFields, attachments)

    override suspend fun submitTicket(formId: String, formFields: List<FormField>, attachments: List<Attachment>): Ticket =
        submitTicketSuspendImpl(this, formId, formFields, attachments)

    override suspend fun ticketSortOptions(): TicketSortOrderOptions =
        ticketSortOptionsSuspendImpl(this)

    override suspend fun updateContactInfoIndependentServiceTaskForm(contactId: String, formFields: List<FormField>): Form =
        updateContactInfoIndependentServiceTaskFormSuspendImpl(this, contactId, formFields)

    override suspend fun updateCustomerFields(formFields: List<FormField>, customerId: String, companyId: String): Customer =
        updateCustomerFieldsSuspendImpl(this, formFields, customerId, companyId)

    override suspend fun updateEmailFields(formFields: List<FormField>): Form =
        updateEmailFieldsSuspendImpl(this, formFields)

    override suspend fun updateFormFieldState(form: Form, fieldName: String, value: String): Form =
        updateFormFieldStateSuspendImpl(this, form, fieldName, value)

    override suspend fun updateIndependentServiceTaskForm(formFields: List<FormField>): Form =
        updateIndependentServiceTaskFormSuspendImpl(this, formFields)

    /**
     * Nothing reaches Fdclient until the returned Action is run. Each run calls updateRatingShown
     * again.
     */
    override fun updateRatingShown(): Action = Action { Fdclient.updateRatingShown() }

    override suspend fun updateServiceTaskFields(ticketId: String, formFields: List<FormField>): Form =
        updateServiceTaskFieldsSuspendImpl(this, ticketId, formFields)

    override suspend fun updateServiceTaskForm(formFields: List<FormField>): Form =
        updateServiceTaskFormSuspendImpl(this, formFields)

    /**
     * This suspend overload takes no emitter and is separate from the Ref-based updateTicketFields
     * above. Both exist side by side, so a change to one does not affect the other.
     */
    override suspend fun updateTicketFields(formId: String, formFields: List<FormField>): Form =
        updateTicketFieldsSuspendImpl(this, formId, formFields)

}
