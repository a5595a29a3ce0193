/*
 * Connects the app's domain models to the Fdclient backend. A request is converted with toModel,
 * toFdModel or a similar mapper and encoded to bytes, then handed to an Fdclient call. The bytes
 * that come back are decoded with a Wire ADAPTER and mapped back with toModel. Suspend methods
 * switch to Dispatchers.IO, let the byte responder write the mapped result into a local var or
 * Ref.ObjectRef, and read it only after the Fdclient call has returned. Rx methods wrap private
 * emitter helpers in Single.create, Completable.create or Observable.create, so nothing reaches
 * the backend until something subscribes. The one mutable field, latestFormId, is written when the
 * add or edit time entry form is decoded and read by checkIfAnyFieldIsUpdated, so that form must
 * be loaded first for the check to carry a form id.
 */
package com.dorvalin.ralrolor.backend

import android.text.TextUtils
import android.util.Pair
import app.threads.QuotedText2
import app.threads.ThreadCreateForm2
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessageRequestForm
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.AgentCollisionResponder
import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import com.dorvalin.ralrolor.backend.common.CompletableByteResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.LogoutErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.login.util.LoginActionCompletableResponder
import com.dorvalin.ralrolor.backend.search.MergeSearchType
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOptionsResponse
import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties
import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.ReplyReqForm
import com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm
import com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse
import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Conversation
import com.squareup.wire.ProtoAdapter
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import timber.log.Timber

private fun singleErrorResponder(
        operationName: String,
        callBack: SingleEmitter<*>
): SingleErrorResponderWithException<*> {
    return SingleErrorResponderWithException(callBack,
            Exception(operationName))
}

/**
 * Implements FdClient on top of Fdclient. Suspend methods return a model or throw
 * FdBackendException, while the private fetch helpers report through an emitter.
 *
 * Rx helpers end their emitter with one success or error per call; suspend methods return a
 * decoded model or throw FdBackendException.
 *
 * Adapts Fdclient's callback-based calls. Most calls return reactive wrappers that are fed from
 * the responder callbacks; a few block and return the decoded value directly, reporting errors
 * through the passed emitter.
 */
// Client that wraps the Fdclient backend calls.
@Suppress("Detekt.TooManyFunctions")
open class GoFdClientImpl(private val iris: IrisClient) : FdClient {

    // ---- from GoFdClientImpl.2.kt
    private var latestFormId: String? = null

    // TICKETS

    override suspend fun assign(ticketId: String, requesterId: String) = withContext(Dispatchers.IO) {
        "assign".logRequest(ticketId, requesterId)

        // Written only from inside the responder callback. The method reads it right after
        // Fdclient.assign returns, so a response not delivered by then is treated like no response
        // and ends in FdBackendException.
        var result: PostResponse? = null

        val adapter = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER
        // The wire response is converted to the domain model when it arrives
        val coroutineType = CoroutineByteResponder(adapter) { result = it?.toModel() }
        // The Exception is created here, before the call, with the operation name as its message,
        // so its stack trace starts inside assign when an error is reported through this
        // responder.
        val errorHandler = CoroutineErrorResponder(Exception("assign"))
        Fdclient.assign(ticketId, requesterId, coroutineType, errorHandler)

        "assign".logResponse(result)
        return@withContext result ?: throw FdBackendException()
    }

    // PEOPLES

    override suspend fun addRequester(formFields: List<FormField>): Requester = withContext(Dispatchers.IO) {
        // The request is wrapped in a fresh AddRequesterAction holding the form fields and passed
        // to log with the operation name; whatever log returns is the Requester result.
        log("addRequester", AddRequesterAction(formFields))
    }

    /**
     * Emitter body for canAddRequester: the user abilities bytes are decoded and the
     * manage_contacts_enabled flag, run through unbox, becomes the Single's value. A null body is
     * reported as FdBackendException, a decode failure passes its IOException to onError
     * unchanged, and errors reported by Fdclient go through SingleErrorResponder.
     */
    private fun canAddRequester(s: SingleEmitter<Boolean>) {
        Fdclient.getUserAbilities({
            if (it != null) {
                try {
                    s.onSuccess(com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER.decode(it).manage_contacts_enabled.unbox())
                } catch (e: IOException) {
                    s.onError(e)
                }
            } else s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    /**
     * Emitter body for checkIfAnyFieldIsUpdated: the fields are wrapped in a form and encoded,
     * then sent with a comma-separated list of attachment ids. The Boolean that
     * Fdclient.checkIfFieldsModified returns is emitted as the result.
     */
    private fun checkIfAnyFieldIsUpdated(
        formFields: List<FormField>,
        attachments: List<Attachment>?,
        s: SingleEmitter<Boolean>
    ) {
        // latestFormId is whatever getEditTimeEntry or getTimeEntryForm last decoded; before
        // either has run it is null and the form is built without an id.
        val form = Form(latestFormId, formFields, true)
        val formIds = mutableListOf<String?>()
        // Attachment ids are gathered in list order, so for attachments with ids a1 and b2 the
        // second argument becomes "a1,b2". A null or empty list sends an empty string instead.
        attachments.also {
            it?.forEach {
                formIds.add(it.id)
            }
        }
        // checkIfFieldsModified hands back its answer as a return value rather than through a
        // responder, so onSuccess is called before this method returns.
        s.onSuccess(Fdclient.checkIfFieldsModified(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()), if (attachments.isNullOrEmpty()) "" else TextUtils.join(",",
            formIds)))
    }

    // FdClient's suspend close, with the continuation written out (see FdClient.close).
    override fun close(
        ticketIds: String,
        skipNotification: Boolean,
        continuation: Continuation<in PostResponse>
    ): Any? = suspend {
        // The suspend block is started directly on the caller's continuation. If it completes
        // without suspending, its PostResponse is returned here; otherwise the coroutine-suspended
        // marker is returned and the result reaches the caller through the continuation later.
        withContext(Dispatchers.IO) { log("close", CloseAction(ticketIds, skipNotification)) }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Emitter body of the Completable from close(ticketId, isResponseMandatory). Fdclient receives
     * the negation of skipNotification, so true here is sent as false and false as true.
     * Completion and failure are decided by the two responders built from the emitter.
     */
    private fun close(
        ticketIds: String,
        skipNotification: Boolean,
        c: CompletableEmitter
    ) {
        "close".logRequest(ticketIds)
        Fdclient.close(
            ticketIds,
            skipNotification.not(),
            PostResponseCompletableBytesResponder(c),
            CompletableErrorResponder(c)
        )
    }

    /**
     * Like most one-line suspend methods in this class, the request is wrapped in an object built
     * per call and passed to log with the operation name. Here the object is CreateCustomerAction
     * holding the form fields, and log's return value is the method's result.
     */
    override suspend fun createCustomer(formFields: List<FormField>): Customer = withContext(Dispatchers.IO) {
        log("createCustomer", CreateCustomerAction(formFields))
    }

    override suspend fun createThread(threadCreateForm: ThreadCreateForm2): ThreadDetailResponse2 = withContext(Dispatchers.IO) {
        log("createThread", CreateThreadAction(threadCreateForm))
    }

    override suspend fun deleteConversation(id: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteConversation", DeleteConversationAction(id))
    }

    override suspend fun deleteDraft(ticketId: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteDraft", DeleteDraftAction(ticketId))
    }

    override suspend fun deleteThreadMessage(threadMessageID: String): PostResponse = withContext(Dispatchers.IO) {
        log("deleteThreadMessage", DeleteThreadMessageBlock(threadMessageID))
    }

    /**
     * Emitter body for deleteTimeEntry. The body is not decoded: any non-null bytes complete the
     * Completable, and null bytes fail it with FdBackendException. Errors reported by Fdclient
     * reach CompletableErrorResponder.
     */
    private fun deleteTimeEntry(timeEntry: String, c: CompletableEmitter) {
        Fdclient.deleteTimeEntry(timeEntry, {
            if (it != null) c.onComplete()
            else c.onError((FdBackendException()))
        },
            CompletableErrorResponder(c)
        )
    }

    override suspend fun editTags(ticketId: String, tags: String): Ticket = withContext(Dispatchers.IO) {
        log("editTags", EditTagsBlock(ticketId, tags))
    }

    override suspend fun editThreadMessage(requesterId: String, messageId: String, editThreadMessageRequestForm: MultiSelectItem): SentThreadMessageResponse = withContext(Dispatchers.IO) {
        log("editThreadMessage", EditThreadMessageBlock(requesterId, messageId, editThreadMessageRequestForm))
    }

    // ---- from GoFdClientImpl.3.kt
    override suspend fun enterMarketplaceTicketScope(ticketId: String): Boolean {
        // enterMarketplaceTicketScope returns its Boolean directly, so there is no responder and
        // no null check; the value is logged and returned unchanged.
        return withContext(Dispatchers.IO) {
            "enterMarketplaceTicketScope".logRequest(ticketId)
            val response = Fdclient.enterMarketplaceTicketScope(ticketId)
            "enterMarketplaceTicketScope".logResponse(response)
            response
        }
    }

    override suspend fun exchangeToken(fidToken: FIDToken): FIDAuthResponse {
        return withContext(Dispatchers.IO) {
            // The token and the auth response carry credentials, so only the call and its outcome are logged.
            "exchangeToken".logRequest()
            // Set only by the responder below; if it is still null after exchangeToken returns,
            // FdBackendException is thrown.
            var response: FIDAuthResponse? = null
            // The token is mapped to its wire model and encoded to bytes before the call.
            Fdclient.exchangeToken(
                fidToken.toModel().encode(),
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse.ADAPTER
                ) { response = it?.toModel() },
                CoroutineErrorResponder(Exception("exchangeToken"))
            )
            "exchangeToken".logResponse(response != null)
            response ?: throw FdBackendException()
        }
    }

    /**
     * Emitter body for getAllNotification: the flag is forwarded as is, the bytes go to
     * handleAllNotificationsResponse and errors from Fdclient go to SingleErrorResponder.
     */
    private fun handleAllNotifications(forceFetchCount: Boolean, callback: SingleEmitter<NotificationListView>) {
        Fdclient.irisNotificationList(
            forceFetchCount,
            { handleAllNotificationsResponse(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Three outcomes: decodable bytes emit the mapped NotificationListView, and null bytes emit
     * FdBackendException. An IOException while decoding is printed and then replaced by
     * FdBackendException, so subscribers never see the IOException itself.
     */
    private fun handleAllNotificationsResponse(callback: SingleEmitter<NotificationListView>, data: ByteArray?) {
        try {
            data?.let {
                com.dorvalin.ralrolor.backend.notification.model.NotificationListView.ADAPTER
                    .decode(it).also { notification ->
                        callback.onSuccess(notification.toModel())
                    }
            } ?: callback.onError(FdBackendException())
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onError(FdBackendException())
        }
    }

    /**
     * StatusField responses are flattened with toStatuses. A list that was never set leads to
     * FdBackendException, whereas an empty list is returned normally.
     */
    override suspend fun getAllServiceStatusFieldChoices(): List<Status> {
        return withContext(Dispatchers.IO) {
            var response: List<Status>? = null
            Fdclient.getAllServiceStatusFieldChoices(
                CoroutineByteResponder(
                    StatusField.ADAPTER
                ) { response = it?.toStatuses() },
                CoroutineErrorResponder(Exception("getAllServiceStatusFieldChoices"))
            )
            "getAllServiceStatusFieldChoices".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun getChildTicketCreateFormFields(ticketId: String): Form {
        return withContext(Dispatchers.IO) {
            "getChildTicketCreateFormFields".logRequest(ticketId)
            // Holds the mapped form once the responder runs; a null decoded value and an
            // undelivered response both leave it null and end in FdBackendException.
            var response: Form? = null
            Fdclient.getChildTicketCreateFormFields(
                ticketId,
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) { response = it?.toModel() },
                CoroutineErrorResponder(Exception("getChildTicketCreateFormFields"))
            )
            "getChildTicketCreateFormFields".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    /**
     * Emitter body for getCompanyProfile; the returned bytes are handled by handleCompanyProfile.
     */
    private fun fetchCompanyProfile(id: String, callback: SingleEmitter<CompanyDetail>) {
        Fdclient.getCompanyFields(
            id,
            { handleCompanyProfile(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * The try expression turns an IOException into null, so an unreadable profile falls into the
     * same onError(FdBackendException) branch as an absent one and the IOException is not passed
     * on.
     */
    private fun handleCompanyProfile(callback: SingleEmitter<CompanyDetail>, data: ByteArray) {
        try {
            com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail.ADAPTER.decode(data)
        } catch (e: IOException) {
            null
        }?.let { companyDetail -> callback.onSuccess(companyDetail.toModel()) }
            ?: callback.onError(FdBackendException())
    }

    private fun fetchCompanyTickets(id: String, callback: SingleEmitter<TicketList>) {
        Fdclient.getCompanyTickets(
            id,
            { handleCompanyTickets(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Same shape as handleCompanyProfile: the decoded TicketListResponse is mapped with
     * toTicketListResponse, and a decode failure ends in FdBackendException.
     */
    private fun handleCompanyTickets(callback: SingleEmitter<TicketList>, data: ByteArray) {
        try {
            TicketListResponse.ADAPTER.decode(data)
        } catch (e: IOException) {
            null
        }?.let { companyTicketList ->
            callback.onSuccess(companyTicketList.toTicketListResponse())
        } ?: callback.onError(FdBackendException())
    }

    @Suppress("MaxLineLength")
    override suspend fun getCreateCustomerFields(): Form =
        withContext(Dispatchers.IO) {
            // The block ends with the mapped form or throws FdBackendException, and log's return
            // value becomes the method's Form.
            log("getCreateCustomerFields") {
                var response: Form? = null
                Fdclient.getCreateCustomerFields(
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                    ) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("getCreateCustomerFields"))
                )
                response ?: throw FdBackendException()
            }
        }

    override suspend fun getCurrentAgent(): Agent =
        withContext(Dispatchers.IO) {
            // Suspend counterpart of getCurrentAgentData: it makes the same
            // Fdclient.getCurrentAgent call, but returns the agent or throws FdBackendException
            // instead of going through an emitter.
            log("getCurrentAgent") {
                var response: Agent? = null
                Fdclient.getCurrentAgent(
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.bootstrap.model.Agent.ADAPTER
                    ) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("getCurrentAgent"))
                )
                response ?: throw FdBackendException()
            }
        }

    /**
     * Emitter body for getCurrentAgentData; handleCurrentAgentData decides between onSuccess and
     * onError.
     */
    private fun fetchCurrentAgentData(callback: SingleEmitter<Agent>) {
        Fdclient.getCurrentAgent(
            { handleCurrentAgentData(callback, it) },
            SingleErrorResponder(callback)
        )
    }

    /**
     * The inner elvis covers bytes that could not be decoded, and the outer one covers null bytes.
     * Both report FdBackendException, so a subscriber cannot tell the two cases apart.
     */
    private fun handleCurrentAgentData(callback: SingleEmitter<Agent>, data: ByteArray?) {
        data?.let {
            try {
                com.dorvalin.ralrolor.backend.bootstrap.model.Agent.ADAPTER.decode(it)
            } catch (e: IOException) {
                null
            }?.let { agent ->
                callback.onSuccess(agent.toModel())
            } ?: callback.onError(FdBackendException())
        } ?: callback.onError(FdBackendException())
    }

    /**
     * Logs under the label getDataForAnalytics and gives that label to the error responder's
     * Exception, so log lines and error traces for this call carry that name rather than
     * getCurrentUserInfo.
     */
    override suspend fun getCurrentUserInfo(): UserInfo {
        return withContext(Dispatchers.IO) {
            "getDataForAnalytics".logRequest()
            var response: UserInfo? = null
            Fdclient.getCurrentUserInfo(
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo.ADAPTER
                ) { response = it?.toModel() },
                CoroutineErrorResponder(Exception("getDataForAnalytics"))
            )
            "getDataForAnalytics".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun getCustomerEditFields(id: String): Form {
        return withContext(Dispatchers.IO) {
            log("getCustomerEditFields") {
                var response: Form? = null
                Fdclient.getCustomerEditFields(
                    id,
                    CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                    ) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("getCustomerEditFields"))
                )
                response ?: throw FdBackendException()
            }
        }
    }

    // ---- from GoFdClientImpl.4.kt
    private fun getDateFilterOptionsCallback(s: SingleEmitter<List<ServiceTaskDateFilterOption>>) {
        // The anonymous ByteResponder decodes ServiceTaskDateFilterOptionsResponse. Null bytes
        // become FdBackendException, while a decode IOException is passed to onError unchanged.
        Fdclient.getServiceTaskDateFilterOptions(object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                value?.let {
                    try {
                        val response = ServiceTaskDateFilterOptionsResponse.ADAPTER.decode(value)
                        // Only the options field is mapped and emitted; the rest of the response
                        // is dropped.
                        s.onSuccess(response.options.toModelServiceTaskDateFilterOptions())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getFacebookTemplateCallback(id: String, s: SingleEmitter<FBTemplate>) {
        // Emitter body for getFacebookTemplate: the id is forwarded and the FBTemplate is decoded
        // and mapped. Null bytes fail with FdBackendException and decode errors pass through
        // unchanged.
        Fdclient.getFBTemplate(id, object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                value?.let {
                    try {
                        val template = com.dorvalin.ralrolor.backend.ticket.model.FBTemplate.ADAPTER.decode(it)

                        s.onSuccess(template.toModel())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getForwardConversationTemplateCallback(ticketId: String, conversationId: String, s: SingleEmitter<EmailTemplateModel>) {
        // Fetches the forward template for one conversation of the ticket, keyed by both ids,
        // while getForwardTemplateCallback below uses the ticket id alone. Both decode an
        // EmailTemplate and share the same error handling.
        Fdclient.getConvFwdTemplate(ticketId, conversationId, object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                value?.let {
                    try {
                        val template = EmailTemplate.ADAPTER.decode(it)

                        s.onSuccess(template.toModel())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getForwardTemplateCallback(ticketId: String, s: SingleEmitter<EmailTemplateModel>) {
        // Ticket-level forward template; the suspend getThreadForwardTemplate makes the same
        // Fdclient.getFwdTemplate call through a coroutine responder.
        Fdclient.getFwdTemplate(ticketId, object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                value?.let {
                    try {
                        val template = EmailTemplate.ADAPTER.decode(it)

                        s.onSuccess(template.toModel())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getLastConversationSinceIdCallback(ticketId: String, sinceId: String, s: SingleEmitter<Conversation>) {
        // Emitter body for getLastConversationSinceId: fetches the conversation after the given id
        // and maps the decoded wire Conversation to the app model.
        Fdclient.getLastConversationSinceId(ticketId, sinceId, object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                value?.let {
                    try {
                        val conversation = com.dorvalin.ralrolor.backend.ticket.model.Conversation.ADAPTER.decode(it)

                        s.onSuccess(conversation.toModel())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getCustomerProfileFormCallback(id: String, s: SingleEmitter<CustomerDetail>) {
        // Emitter body for getCustomerProfileForm. Null bytes and undecodable bytes are both
        // reported as FdBackendException, and onSuccess runs only after both checks have passed.
        Fdclient.getCustomerFields(id, object : ByteResponder {
            override fun bytes(value: ByteArray?) {
                run {
                    // run is inline, so this return leaves bytes itself and onSuccess is
                    // skipped.
                    value ?: run {
                        s.onError(FdBackendException())
                        return
                    }

                    // A decode IOException is mapped to null here so that it reaches the same
                    // FdBackendException branch as a null body.
                    val detail = try {
                        com.dorvalin.ralrolor.backend.customer.model.CustomerDetail.ADAPTER.decode(value)
                    } catch (e: IOException) {
                        null
                    } ?: run {
                        s.onError(FdBackendException())
                        return
                    }

                    s.onSuccess(detail.toModel())
                }
            }
        }, SingleErrorResponder(s))
    }

    private fun getEditTimeEntryCallback(entry: TimeEntry?, s: SingleEmitter<Form>) {
        // The time entry is mapped with toFdTimeEntry and encoded so that Fdclient can build the
        // edit form around it.
        Fdclient.getEditTimeEntryForm(
                com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.ADAPTER.encode(entry?.toFdTimeEntry()),
                object : ByteResponder {
                    override fun bytes(value: ByteArray?) {
                        value?.let {
                            try {
                                val decoded = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it)
                                val form = decoded.toModel()
                                // Stored before onSuccess, so by the time a subscriber receives
                                // the form, checkIfAnyFieldIsUpdated already builds its request
                                // with this form id.
                                latestFormId = form.formId

                                s.onSuccess(form)
                            } catch (e: IOException) {
                                s.onError(e)
                            }
                        } ?: s.onError(FdBackendException())
                    }
                }, SingleErrorResponder(s))
    }


    /**
     * Builds the callback that the CoroutineByteResponder in getEmailCreateForm invokes with the
     * decoded form. It writes the mapped model into the shared Ref, or null when the decoded value
     * is null.
     */
    private fun emailCreateFormCallback(form: Ref.ObjectRef<Form>): (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit = { decoded ->
        form.element = decoded?.toModel()
    }

    override suspend fun getEmailCreateForm() = withContext(Dispatchers.IO) {
        // The Ref is the box the callback writes into; its element stays null until the responder
        // runs.
        val form = Ref.ObjectRef<Form>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, emailCreateFormCallback(form))

        Fdclient.getEmailCreateForm(response, CoroutineErrorResponder(Exception("getEmailCreateForm")))

        "getEmailCreateForm".logResponse(form.element)

        // Reading the element after Fdclient returns gives the form only if the responder has
        // already run; otherwise FdBackendException is thrown.
        form.element ?: throw FdBackendException()
    }

    /**
     * Same callback shape as emailCreateFormCallback, used by
     * getIndependentServiceTaskCreateFormFields; the variant below serves the call that carries a
     * requester.
     */
    private fun independentServiceTaskCreateFormFieldsCallback(form: Ref.ObjectRef<Form>): (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit = { decoded ->
        form.element = decoded?.toModel()
    }

    override suspend fun getIndependentServiceTaskCreateFormFields(): Form = withContext(Dispatchers.IO) {
        val form = Ref.ObjectRef<Form>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, independentServiceTaskCreateFormFieldsCallback(form))

        Fdclient.getIndependentServiceTaskCreateFormFields(response, CoroutineErrorResponder(Exception("getIndependentServiceTaskCreateFormFields")))

        "getIndependentServiceTaskCreateFormFields".logResponse(form.element)

        form.element ?: throw FdBackendException()
    }

    private fun independentServiceTaskCreateFormFieldsWithRequesterCallback(form: Ref.ObjectRef<Form>): (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit = { decoded ->
        form.element = decoded?.toModel()
    }

    override suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form = withContext(Dispatchers.IO) {
        "getIndependentServiceTaskCreateFormFieldsWithRequester".logRequest(email)
        val form = Ref.ObjectRef<Form>()
        // The Email is split into value and name, which are passed to Fdclient in that order ahead
        // of the responders.
        val value = email.value
        val name = email.name
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, independentServiceTaskCreateFormFieldsWithRequesterCallback(form))

        Fdclient.getIndependentServiceTaskCreateFormFieldsWithRequester(value, name, response, CoroutineErrorResponder(Exception("getIndependentServiceTaskCreateFormFieldsWithRequester")))

        "getIndependentServiceTaskCreateFormFieldsWithRequester".logResponse(form.element)

        form.element ?: throw FdBackendException()
    }

    private fun marketplaceConfigCallback(config: Ref.ObjectRef<MarketplaceConfig?>): (com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig?) -> Unit = { decoded ->
        config.element = decoded?.toModel()
    }

    /**
     * Unlike the form getters around it, a missing config does not throw: the nullable Ref element
     * is returned as is.
     */
    override suspend fun getMarketplaceConfig(): MarketplaceConfig? = withContext(Dispatchers.IO) {
        "getMarketplaceConfig".logRequest()
        val config = Ref.ObjectRef<MarketplaceConfig?>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig.ADAPTER, marketplaceConfigCallback(config))
        val errorStack =Exception("getMarketplaceConfig")

        Fdclient.getMarketplaceConfig(response, CoroutineErrorResponder(errorStack))

        "getMarketplaceConfig".logResponse(config.element)

        config.element
    }

    override suspend fun getDraft(ticketId: String): EmailTemplateModel = withContext(Dispatchers.IO) {
        log("getDraft", DraftBlock(ticketId))
    }

    override suspend fun getInitialTicketsConversations(ticketId: String): TicketConversations = withContext(Dispatchers.IO) {
        log("getInitialTicketsConversations", InitialTicketsConversationsBlock(ticketId))
    }

    // ---- from GoFdClientImpl.5.kt
    override suspend fun getMarketplaceData(attribute: String): String = withContext(Dispatchers.IO) {
        "getMarketplaceData".logRequest(attribute)

        // getMarketplaceData returns the string directly; also logs it without changing the value
        // that is returned.
        Fdclient.getMarketplaceData(attribute).also {
            "getMarketplaceData".logResponse(it)
        }
    }

    private fun requestNoteTemplate(assignedAgentId: String, role: String, ticketId: String, callback: SingleEmitter<EmailTemplateModel>) {
        // assignedAgentId must parse as a Long: "42" is sent as 42L. A non-numeric string throws
        // NumberFormatException before Fdclient is called, and Single.create turns that into the
        // subscriber's error.
        Fdclient.getNoteTemplate(
            assignedAgentId.toLong(),
            role,
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    // A decode IOException reaches onError unchanged, while a null body becomes
                    // FdBackendException. The quoted-text, reply and reply-to-forward helpers
                    // below use the same scheme.
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.onSuccess(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.onError(e)
                    }
                } else {
                    callback.onError(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    private fun requestPrimaryTicketNote(ticketId: String, callback: SingleEmitter<String>) {
        // primaryTicketNote answers synchronously with a note id or null, so the Single resolves
        // inside subscribe and a null id becomes FdBackendException.
        val noteId = Fdclient.primaryTicketNote(ticketId)
        if (noteId != null) {
            callback.onSuccess(noteId)
        } else {
            callback.onError(FdBackendException())
        }
    }

    override suspend fun getPrimeAssociationTicket(ticketId: String): Ticket = withContext(Dispatchers.IO) {
        log("getPrimeAssociationTicket", PrimeAssociationTicketBlock(ticketId))
    }

    override suspend fun getQuotedText(conversationId: String): QuotedText = withContext(Dispatchers.IO) {
        log("getQuotedText", QuotedTextBlock(conversationId))
    }

    /**
     * Emitter body for getQuotedTextForConversation: the wire QuotedText is decoded and mapped to
     * the QuotedText2 model.
     */
    private fun requestQuotedText(conversationId: String, callback: SingleEmitter<QuotedText2>) {
        Fdclient.getQuotedText(
            conversationId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val quotedText = QuotedText.ADAPTER.decode(byteArray)
                        callback.onSuccess(quotedText.toModel())
                    } catch (e: IOException) {
                        callback.onError(e)
                    }
                } else {
                    callback.onError(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Logs before and after the call and throws FdBackendException when the responder mapped no
     * RecentList.
     */
    override suspend fun getRecentSearches(): RecentList = withContext(Dispatchers.IO) {
        "getRecentSearches".logRequest()

        var recentList: RecentList? = null
        @Suppress("SpellCheckingInspection")
        Fdclient.getRecentSearches(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.RecentList.ADAPTER) {
                recentList = it?.toModel()
            },
            CoroutineErrorResponder(Exception("getRecentSearches"))
        )
        "getRecentSearches".logResponse(recentList)
        recentList ?: throw FdBackendException()
    }

    override suspend fun getRemainingThreadMessage(threadId: String, nextToken: String): ThreadMessageListResponse =
        withContext(Dispatchers.IO) {
            log("getRemainingThreadMessage", RemainingThreadMessageRequest(threadId, nextToken))
        }

    override suspend fun getRemainingTicketConversations(ticketId: String, page: Int): TicketConversations =
        withContext(Dispatchers.IO) {
            log("getRemainingTicketConversations", RemainingTicketConversationsRequest(ticketId, page))
        }

    /**
     * Emitter body for getReplyTemplate: decodes an EmailTemplate for the ticket and emits its
     * model.
     */
    private fun requestReplyTemplate(ticketId: String, callback: SingleEmitter<EmailTemplateModel>) {
        Fdclient.getReplyTemplate(
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.onSuccess(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.onError(e)
                    }
                } else {
                    callback.onError(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Emitter body for getReplyToForwardedConversationTemplate; the two string arguments are
     * forwarded to getConvReplyToFwdTemplate in this method's parameter order.
     */
    private fun requestReplyToForwardedTemplate(
        replyToForwardedKey: String,
        ticketId: String,
        callback: SingleEmitter<EmailTemplateModel>
    ) {
        Fdclient.getConvReplyToFwdTemplate(
            replyToForwardedKey,
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.onSuccess(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.onError(e)
                    }
                } else {
                    callback.onError(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    /**
     * Each MergeSearchType maps to the context string carried in MergeSearch. The when is an
     * expression over the enum with no else, so adding a type stops compilation here until a
     * string is chosen for it.
     */
    private fun getSearchContext(mergeSearchType: MergeSearchType): String {
        return when (mergeSearchType) {
            MergeSearchType.ID -> {
                "display_id"
            }
            MergeSearchType.SUBJECT -> {
                "subject"
            }
            MergeSearchType.REQUESTER -> {
                "requester"
            }
        }
    }

    /**
     * Get search object.
     *
     * @return MergeSearch
     */
    private fun getSearchObject(text: String, mergeSearchType: MergeSearchType): MergeSearch {
        return when (mergeSearchType) {
            // ID and SUBJECT send the typed text as the search term with no requester ids; all
            // three branches use the same mode string.
            MergeSearchType.ID -> {
                MergeSearch("$text", "merge", getSearchContext(mergeSearchType), emptyList())
            }
            MergeSearchType.SUBJECT -> {
                MergeSearch("$text", "merge", getSearchContext(mergeSearchType), emptyList())
            }
            // REQUESTER searches by id: the text is parsed as a Long and sent as the only
            // requester, with an empty search term, so "42" becomes a list holding 42L.
            // Non-numeric text throws NumberFormatException, which surfaces as the Single's error
            // in search.
            MergeSearchType.REQUESTER -> {
                val requestersList = mutableListOf<Long>()
                requestersList.add(text.toLong())
                MergeSearch("", "merge", getSearchContext(mergeSearchType), requestersList)
            }
        }
    }

    private fun requestSecondaryTicketNote(ticketId: String, callback: SingleEmitter<String>) {
        // Same synchronous pattern as requestPrimaryTicketNote, for the secondary note.
        val noteId = Fdclient.secondaryTicketNote(ticketId)
        if (noteId != null) {
            callback.onSuccess(noteId)
        } else {
            callback.onError(FdBackendException())
        }
    }

    /**
     * Returns the sort fields stored for search, or throws FdBackendException when the responder
     * mapped nothing.
     */
    override suspend fun getSelectedSearchSortOption(): SelectedSortFields = withContext(Dispatchers.IO) {
        "getSelectedSearchSortOption".logRequest()

        var selectedSortFields: SelectedSortFields? = null
        @Suppress("SpellCheckingInspection")
        Fdclient.getSelectedSearchSortOption(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields.ADAPTER) {
                selectedSortFields = it?.toModel()
            },
            CoroutineErrorResponder(Exception("getSelectedSearchSortOption"))
        )
        "getSelectedSearchSortOption".logResponse(selectedSortFields)
        selectedSortFields ?: throw FdBackendException()
    }

    private fun requestSelectedSortFilters(callback: SingleEmitter<Pair<String, String>>) {
        @Suppress("SpellCheckingInspection")
        Fdclient.getSelectedSortOption(
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val selectedSortFields =
                            com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields.ADAPTER.decode(byteArray).toModel()
                        // Only sortBy and orderBy are kept, as an android.util.Pair with sortBy
                        // first.
                        callback.onSuccess(Pair(selectedSortFields.sortBy, selectedSortFields.orderBy))
                    } catch (e: IOException) {
                        callback.onError(e)
                    }
                } else {
                    callback.onError(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    // ---- from GoFdClientImpl.6.kt
    /**
     * Runs an Fdclient request whose byte responder stores the converted response before the call
     * returns, logs that response and fails when none arrived.
     */
    private inline fun <T, R : Any> ProtoAdapter<T>.getResult(
        request: String,
        crossinline convert: (T) -> R?,
        action: (
            byteResponder: CoroutineByteResponder<T>,
            errorResponder: CoroutineErrorResponder
        ) -> Unit
    ): R {
        // Each call site gets its own copy because the function is inline. The responder writes
        // into it, and it is read right after action returns.
        var result: R? = null
        // convert may itself return null, which is treated exactly like a missing response. The
        // Exception given to the error responder carries the request name as its message.
        action(CoroutineByteResponder(this) { result = it?.let { value -> convert(value) } }, CoroutineErrorResponder(Exception(request)))
        request.logResponse(result)
        return result ?: throw FdBackendException()
    }

    override suspend fun getStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        // getStatusFieldChoices and the seven getters after it go through getResult, so the
        // response logging and the null check live in one place.
        StatusField.ADAPTER.getResult("getStatusFieldChoices", { it.toStatuses() }) { byteResponder, errorResponder ->
            Fdclient.getStatusFieldChoices(byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        StatusField.ADAPTER.getResult("getServiceStatusFieldChoices", { it.toStatuses() }) { byteResponder, errorResponder ->
            Fdclient.getServiceStatusFieldChoices(byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskCreateFormFields(ticket: Ticket): Form = withContext(Dispatchers.IO) {
        "getServiceTaskCreateFormFields".logRequest(ticket)
        val ticketBytes = ticket.toFdTicket().encode()
        // The ticket is encoded once, outside the getResult block, and the lambda only captures
        // the bytes.
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskCreateFormFields", { it.toModel() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskCreateFormFields(ticketBytes, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFields(ticketId: String): Form = withContext(Dispatchers.IO) {
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskFields", { it.toModel() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFields(ticketId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFieldsWithStatus(
        ticketId: String,
        statusId: String
    ): Form = withContext(Dispatchers.IO) {
        "getServiceTaskFieldsWithStatus".logRequest(ticketId, statusId)
        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.getResult("getServiceTaskFieldsWithStatus", { it.toModel() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFieldsWithStatus(ticketId, statusId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskLocation(ticketId: String): ServiceLocation = withContext(Dispatchers.IO) {
        "getServiceTaskLocation".logRequest(ticketId)
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER.getResult("getServiceTaskLocation", { it.toModel() }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskLocation(ticketId, byteResponder, errorResponder)
        }
    }

    override suspend fun getServiceTaskFilterViews(): List<TicketFilterView> = withContext(Dispatchers.IO) {
        // Only the views of the first view group are returned. No view groups at all gives null
        // and so FdBackendException, while a first group with no views gives an empty list.
        TicketFilterViews.ADAPTER.getResult("getServiceTaskFilterViews", { it.viewGroup?.firstOrNull()?.views?.map { view -> view.toModel() } }) { byteResponder, errorResponder ->
            Fdclient.getServiceTaskFilterViews(byteResponder, errorResponder)
        }
    }

    override suspend fun getShareUrls(ticketId: String): Share = withContext(Dispatchers.IO) {
        com.dorvalin.ralrolor.backend.ticket.model.Share.ADAPTER.getResult("getShareUrls", { it.toModel() }) { byteResponder, errorResponder ->
            Fdclient.getShareUrls(ticketId, byteResponder, errorResponder)
        }
    }

    private inline fun getTaskDetails(
        taskId: String,
        callback: SingleEmitter<ServiceTaskDetailResponse>
    ) {
        Fdclient.getServiceTaskDetail(
            taskId,
            { bytes -> emitTaskDetails(callback, bytes) },
            SingleErrorResponder(callback)
        )
    }

    // ---- from GoFdClientImpl.7.kt
    override suspend fun getThreadDetail(
        threadId: String,
        anchorId: String): ThreadDetailResponse = withContext(Dispatchers.IO) {
        // The wire ThreadDetailResponse is returned as decoded, without a toModel mapping.
        log("getThreadDetail") {
            var detail: ThreadDetailResponse? = null
            Fdclient.getThreadDetail(
                threadId,
                anchorId,
                CoroutineByteResponder(ThreadDetailResponse.ADAPTER) { detail = it },
                CoroutineErrorResponder(Exception("getThreadDetail"))
            )
            detail ?: throw FdBackendException()
        }
    }

    override suspend fun getThreadForwardTemplate(
        ticketId: String): EmailTemplateModel = withContext(Dispatchers.IO) {
        log("getThreadForwardTemplate") {
            var template: EmailTemplateModel? = null
            // The same Fdclient.getFwdTemplate call used by the Rx getForwardTemplate, here
            // awaited through a coroutine responder.
            Fdclient.getFwdTemplate(
                ticketId,
                CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate.ADAPTER) {
                    template = it?.toModel()
                },
                CoroutineErrorResponder(Exception("getThreadForwardTemplate"))
            )
            template ?: throw FdBackendException()
        }
    }

    override suspend fun getTicketCreateFields(): Form = withContext(Dispatchers.IO) {
        var form: Form? = null
        Fdclient.getTicketCreateFields(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it?.toModel() },
            CoroutineErrorResponder(Exception("getTicketCreateFields"))
        )
        "getTicketCreateFields".logResponse(form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketCreateFieldsWithRequester(
        requesterName: String,
        email: Email
    ): Form = withContext(Dispatchers.IO) {
        "getTicketCreateFieldsWithRequester".logRequest(requesterName, email)
        var form: Form? = null
        // Argument order for Fdclient is email value, requester name, then email name.
        Fdclient.getTicketCreateFieldsWithRequester(
            email.value,
            requesterName,
            email.name,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it?.toModel() },
            CoroutineErrorResponder(Exception("getTicketCreateFieldsWithRequester"))
        )
        "getTicketCreateFieldsWithRequester".logResponse(form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketDetails(
        ticketId: String
    ): TicketDetailsResponse = withContext(Dispatchers.IO) {
        "getTicketDetails".logRequest(ticketId)
        var detail: TicketDetailsResponse? = null
        // The wire response is mapped with toTicketDetailsResponse; if it never arrives, the
        // response is logged as null and FdBackendException is thrown.
        Fdclient.getTicketDetails(
            ticketId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse.ADAPTER) {
                detail = it?.toTicketDetailsResponse()
            },
            CoroutineErrorResponder(Exception("getTicketDetails"))
        )
        "getTicketDetails".logResponse(detail)
        detail ?: throw FdBackendException()
    }

    override suspend fun getTicketFields(
        ticketId: String): Form = withContext(Dispatchers.IO) {
        "getTicketFields".logRequest(ticketId)
        var form: Form? = null
        Fdclient.getTicketFields(
            ticketId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it?.toModel() },
            CoroutineErrorResponder(Exception("getTicketFields"))
        )
        "getTicketFields".logResponse(form)
        form ?: throw FdBackendException()
    }

    override suspend fun getTicketFieldsWithSetStatus(
        ticketId: String,
        statusId: String): Form = withContext(Dispatchers.IO) {
        "getTicketFieldsWithSetStatus".logRequest(ticketId, statusId)
        var form: Form? = null
        Fdclient.getTicketFieldsWithSetStatus(
            ticketId,
            statusId,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { form = it?.toModel() },
            CoroutineErrorResponder(Exception("getTicketFieldsWithSetStatus"))
        )
        "getTicketFieldsWithSetStatus".logResponse(form)
        form ?: throw FdBackendException()
    }

    // Emits the decoded task details; missing bytes are reported as FdBackendException.
    private fun emitTaskDetails(s: SingleEmitter<ServiceTaskDetailResponse>, bytes: ByteArray?) {
        if (bytes == null) {
            s.onError(FdBackendException())
        } else {
            // An IOException from decoding reaches the subscriber unchanged rather than wrapped in
            // FdBackendException.
            try {
                s.onSuccess(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.ADAPTER.decode(bytes).toModel())
            } catch (e: IOException) {
                s.onError(e)
            }
        }
    }

    // Requests the next page of task conversations, 30 per page.
    private fun loadAdditionalConversations(
        taskId: String,
        page: Int,
        ascending: Boolean,
        s: SingleEmitter<ServiceTaskConversations>
    ) = Fdclient.getRemainingServiceTaskConversations(taskId, page.toString(), "30", ascending, { bytes: ByteArray? ->
        emitAdditionalConversations(s, bytes)
    }, SingleErrorResponder(s))

    private fun emitAdditionalConversations(s: SingleEmitter<ServiceTaskConversations>, bytes: ByteArray?) {
        if (bytes == null) {
            s.onError(FdBackendException())
        } else {
            try {
                s.onSuccess(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations.ADAPTER.decode(bytes).toModel())
            } catch (e: IOException) {
                s.onError(e)
            }
        }
    }

    /**
     * Emitter body for getTaskDetailsLastConversation. The bytes are a full task detail response,
     * from which emitLastConversation keeps the first conversation and the count.
     */
    private fun loadLastConversation(
        taskId: String,
        ascending: Boolean,
        s: SingleEmitter<Pair<Conversation, Int>>
    ) = Fdclient.getInitialServiceTaskConversations(taskId, ascending, { bytes: ByteArray? ->
        emitLastConversation(s, bytes)
    }, SingleErrorResponder(s))

    // Emits the first conversation with the total count; without bytes an empty conversation and 0.
    private fun emitLastConversation(s: SingleEmitter<Pair<Conversation, Int>>, bytes: ByteArray?) {
        if (bytes == null) {
            s.onSuccess(Pair(Conversation(), 0))
        } else {
            try {
                // The bytes are read as a task detail response, not as a conversation list.
                val response = com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.ADAPTER.decode(bytes)
                val detail: ServiceTaskDetailResponse? = response?.toModel()
                if (detail != null) {
                    // An empty list means no conversation, as a null payload does.
                    val conversation = detail.conversations?.firstOrNull() ?: run {
                        s.onSuccess(Pair(Conversation(), 0))
                        return
                    }
                    // The count comes from the response, not from the list size: a response
                    // holding one conversation and a count of 5 emits that conversation paired
                    // with 5.
                    s.onSuccess(Pair(conversation, detail.count.unbox()))
                }
            } catch (e: IOException) {
                s.onError(e)
            }
        }
    }

    // ---- from GoFdClientImpl.8.kt
    override suspend fun getUser(): User {
        return withContext(Dispatchers.IO) {
            // UserFetcher is passed as a value with no arguments, unlike the per-call action
            // objects built in the other log-delegating methods.
            log("getUser", UserFetcher)
        }
    }

    override suspend fun getUserAbilities(): UserAbilities {
        return withContext(Dispatchers.IO) {
            "getUserAbilities".logRequest()
            var userAbilities: UserAbilities? = null
            val ex = Exception("getUserAbilities")
            // Suspend form of userAbilities. Errors go to CoroutineErrorResponder rather than
            // LogoutErrorResponder, and a missing result throws FdBackendException instead of
            // returning null.
            Fdclient.getUserAbilities(CoroutineByteResponder(com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER, {
                userAbilities = it?.toModel()
            }), CoroutineErrorResponder(ex))

            "getUserAbilities".logResponse(userAbilities)
            userAbilities ?: throw FdBackendException()
        }
    }

    override suspend fun getTicketViewAllProperties(ticketId: String): Form {
        return withContext(Dispatchers.IO) {
            "getTicketViewAllProperties".logRequest(ticketId)
            var viewAllProps: Form? = null
            val ex = Exception("getTicketViewAllProperties")
            // The view-all form comes from Fdclient.getViewAllPropertiesForm, whose name differs
            // from this method's.
            Fdclient.getViewAllPropertiesForm(ticketId, CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, {
                viewAllProps = it?.toModel()
            }), CoroutineErrorResponder(ex))

            "getTicketViewAllProperties".logResponse(viewAllProps)
            viewAllProps ?: throw FdBackendException()
        }
    }

    override suspend fun getWhatsAppTemplate(ticketId: String): WhatsappTemplate {
        return withContext(Dispatchers.IO) {
            log("getWhatsAppTemplate", WhatsAppTemplateFetcher(ticketId))
        }
    }


    override suspend fun initUser(fcmToken: String): PostResponse {
        return withContext(Dispatchers.IO) {
            // InitUserAction receives the fcmToken and this client and is invoked with the
            // coroutine scope of withContext; its result is what the method returns.
            InitUserAction(fcmToken, this@GoFdClientImpl)(this)
        }
    }

    override suspend fun irisUnregisterDevice(): PostResponse {
        return withContext(Dispatchers.IO) {
            // irisUnregisterDeviceSuspend is called inside the IO context and its PostResponse is
            // returned.
            irisUnregisterDeviceSuspend()
        }
    }

    private fun getTwitterTemplate(id: String?, callback: SingleEmitter<TwitterTemplate>) {
        // Emitter body for getTwitterTemplate: a null body fails with FdBackendException, and an
        // IOException from decoding is passed on unchanged.
        Fdclient.getTwitterTemplate(id, {
            it?.also {
                try {
                    val twitterTemplate = com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate.ADAPTER.decode(it)
                    callback.onSuccess(twitterTemplate.toModel())
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getTicketFilterCount(callback: SingleEmitter<TicketFilterCountResponse>) {
        // Emitter body for getTicketFilterCount; decoding and the null check follow the same shape
        // as getTwitterTemplate.
        Fdclient.getTicketsCountForFilter({
            it?.also {
                try {
                    val response = com.dorvalin.ralrolor.backend.ticket.model.TicketFilterCountResponse.ADAPTER.decode(it)
                    callback.onSuccess(response.toTicketFilterCountResponse())
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getUserDomain(callback: SingleEmitter<String?>) {
        // Emitter body for getUserDomain. The labelled return leaves the callback right after
        // onSuccess. The trailing onError runs when the bytes are null, cannot be decoded, or
        // decode to a user info without full_domain.
        Fdclient.getCurrentUserInfo({
            it?.also {
                val userInfo = try {
                    com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                userInfo?.full_domain?.also {
                    callback.onSuccess(it)
                    return@getCurrentUserInfo
                }
            }

            callback.onError(FdBackendException())

        }, SingleErrorResponder(callback))
    }

    private fun getTicketNotificationSetting(pipeType: String, callback: SingleEmitter<Form>) {
        // Emitter body for getTicketNotificationSetting: the preferences for pipeType come back as
        // a Form, and a decode IOException is printed and then passed to onError.
        Fdclient.irisUserPreferences(pipeType, {
            it?.also {
                try {
                    val response = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it)
                    callback.onSuccess(response.toModel())
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun logoutUser(token: String, callback: CompletableEmitter) {
        // Emitter body for logoutUser; completion is left to LoginActionCompletableResponder.
        Fdclient.logout(token,
            LoginActionCompletableResponder(callback),
            CompletableErrorResponder(callback))
    }

    private fun loginUser(username: String, password: String, userStore: UserStore, callback: SingleEmitter<Boolean>) {
        // Emitter body for loginUser. It emits true when a token was received and saved, and false
        // when the decoded response carries an empty token.
        Fdclient.login(username, password, {
            it?.also {
                val response = try {
                    com.dorvalin.ralrolor.backend.ticket.model.LoginResponse.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                response?.toModel()?.also {
                    if (!TextUtils.isEmpty(it.authToken)) {
                        // blockingAwait holds the thread running the callback until the token is
                        // stored, so a subscriber receiving true can already read the saved token.
                        // An error from the save is thrown here instead of being emitted.
                        userStore.saveToken(it.authToken).blockingAwait()
                        callback.onSuccess(true)
                    } else {
                        callback.onSuccess(false)
                    }
                    return@login
                }
            }
            // Reached when the bytes are null, cannot be decoded, or map to a null model.
            callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))

    }

    private fun googleSignIn(idToken: String?, platform: String, userStore: UserStore, callback: SingleEmitter<Boolean>) {
        Fdclient.googleLogin(idToken, platform, {
            // A null body and an unreadable body both fail here
            it?.also {
                val response = try {
                    com.dorvalin.ralrolor.backend.ticket.model.LoginResponse.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                response?.toModel()?.also {
                    // Same token handling as loginUser: an empty authToken emits false, and any
                    // other token is saved, waiting with blockingAwait, before true is emitted.
                    if (!TextUtils.isEmpty(it.authToken)) {
                        userStore.saveToken(it.authToken).blockingAwait()
                        callback.onSuccess(true)
                    } else {
                        callback.onSuccess(false)
                    }
                    return@googleLogin
                }
                // Reached when bytes arrived but decoding failed or the mapping returned null.
                callback.onError(FdBackendException())
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun irisRegisterDevice(fcmToken: String, callback: CompletableEmitter) {
        "irisRegisterDevice".logRequest(fcmToken)
        // Any non-null body completes the Completable without being decoded; Fdclient errors go to
        // the responder holding the labelled Exception.
        Fdclient.irisRegisterDevice(fcmToken, {
            it?.also {
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponderWithException(callback, Exception("irisRegisterDevice")))
    }

    private fun getTimeEntryForm(callback: SingleEmitter<Form>) {
        Fdclient.getAddTimeEntryForm({
            it?.also {
                try {
                    callback.onSuccess(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it).toModel().also {
                        // The form id is stored in latestFormId before onSuccess, as
                        // getEditTimeEntryCallback does, so checkIfAnyFieldIsUpdated picks it up.
                        latestFormId = it.formId
                    })
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getTimeEntries(query: String?, shouldDisplayTotalTime: Boolean, callback: SingleEmitter<TimeEntryList>) {
        // Emitter body for getTimeEntries: the query and the total-time flag are forwarded, and
        // the TimeEntryList is decoded and mapped. A decode IOException goes to onError.
        Fdclient.getTimeEntries(query, shouldDisplayTotalTime, {
            try {
                val response = com.dorvalin.ralrolor.backend.ticket.model.TimeEntryList.ADAPTER.decode(it)
                callback.onSuccess(response.toModel())
            } catch (exception: IOException) {
                callback.onError(exception)
            }
        }, SingleErrorResponder(callback))
    }

    private fun mergeTickets(request: Merge?, callback: CompletableEmitter) {
        //Merging tickets is returning a PostResponse, so need to handle here.
        Fdclient.merge(com.dorvalin.ralrolor.backend.ticket.model.Merge.ADAPTER.encode(request?.toModel()), PostResponseCompletableBytesResponder(callback),
            CompletableErrorResponder(callback))
    }

    private fun markSingleNotificationAsRead(iriId: String?, callback: CompletableEmitter) {
        // Any non-null body marks the notification read and completes; null bytes fail with
        // FdBackendException.
        Fdclient.irisMarkAsRead(iriId, {
            it?.also {
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponder(callback))
    }

    private fun markAllNotificationsAsRead(callback: CompletableEmitter) {
        // Same completion rule as markSingleNotificationAsRead, applied to all notifications at
        // once.
        Fdclient.irisMarkAllAsRead({
            it?.also {
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponder(callback))
    }

    @Throws(IOException::class)
    private fun postResponseCompletableActionForTicket(bytes: ByteArray, callback: CompletableEmitter) {
        val postResponse = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER.decode(bytes).toModel()
        if (postResponse.code == Code.SUCCESS) {
            callback.onComplete()
        } else if (postResponse.code == Code.ERROR) {
            callback.onError(FdBackendException(postResponse.message, postResponse.code.value))
        }
    }

    @Throws(FdBackendException::class)
    private fun handleException(bytes: PostResponse): PostResponse {
        if (bytes.code == Code.ERROR) throw FdBackendException(bytes.message, bytes.code.value)
        return bytes
    }

    // ---- from GoFdClientImpl.9.kt
    private fun saveDraftCallback(ticketId : String?, draftReqForm: DraftReqForm, c: CompletableEmitter) {
        Fdclient.saveDraft(ticketId, com.dorvalin.ralrolor.backend.ticket.model.DraftReqForm.ADAPTER.encode(draftReqForm.toProto()), {
            bytes -> bytes?.let { c.onComplete() } ?: c.onError(FdBackendException())
        }, CompletableErrorResponder(c))
    }

    override suspend fun saveToRecentSearches(searchTerm: String): PostResponse = withContext(Dispatchers.IO) {
        "saveToRecentSearches".logRequest(searchTerm)
        // Holds the PostResponse model mapped by the responder; if it is still null after the
        // call, FdBackendException is thrown.
        var res: PostResponse? = null
        Fdclient.saveToRecentSearches(searchTerm, CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) {
            res = it?.toModel()
        }, CoroutineErrorResponder(Exception("saveToRecentSearches")))
        "saveToRecentSearches".logResponse(res)
        return@withContext res ?: throw FdBackendException()
    }

    private fun searchCallback(searchTerm: String, searchType: MergeSearchType, s: SingleEmitter<List<Ticket>>) {
        // The MergeSearch built from the term and type is mapped to its wire model and encoded as
        // the request.
        val searchObject = getSearchObject(searchTerm, searchType)
        Fdclient.searchForMerge(com.dorvalin.ralrolor.backend.ticket.model.MergeSearch.ADAPTER.encode(searchObject.toModel()), {
            bytes -> bytes?.let {
                try {
                    val res = com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse.ADAPTER.decode(bytes)
                    // Only the ticketList of the mapped response is emitted.
                    s.onSuccess(res.toTicketListResponse().ticketList)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun searchRequestersCallback(query: String?, s: SingleEmitter<AgentListResponse>) {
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
     * Returns the sort options offered for search, or throws FdBackendException when none were
     * mapped.
     */
    override suspend fun searchSortOptions(): TicketSortOrderOptions = withContext(Dispatchers.IO) {
        "searchSortOptions".logRequest()
        var res: TicketSortOrderOptions? = null
        Fdclient.searchSortOptions(CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions.ADAPTER) {
            res = it?.toModel()
        }, CoroutineErrorResponder(Exception("searchSortOptions")))
        "searchSortOptions".logResponse(res)
        return@withContext res ?: throw FdBackendException()
    }

    override suspend fun searchTags(query: String): TagList = withContext(Dispatchers.IO) {
        // SearchTagsAction carries the query, and log's return value is the TagList.
        return@withContext log("searchTags", SearchTagsAction(query))
    }

    private fun sendConversationForwardCallback(ticketId: String?, form: ForwardRequestForm?, s: SingleEmitter<Conversation>) {
        // Sends the forward through the same Fdclient.sendForward as sendForward, but decodes the
        // returned Conversation instead of ignoring the body.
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
        "sendEmail".logRequest(formFields, attachments)
        val form = Form(formFields = formFields)
        // Attachment ids are joined with commas, so ids a1 and b2 become "a1,b2" and an empty list
        // becomes an empty string. The form carries only the fields.
        val ids = attachments.joinToString(",") { it.id.toString() }
        var ticket: Ticket? = null
        Fdclient.sendEmail(form.toModel().encode(), ids, CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) {
            ticket = it?.toModel()
        }, CoroutineErrorResponder(Exception("sendEmail")))
        "sendEmail".logResponse(ticket)
        return@withContext ticket ?: throw FdBackendException()
    }

    private fun sendFacebookReplyCallback(ticketId: String?, form: FBReplyReqForm?, conversationId: String?, s: SingleEmitter<Unit>) {
        // Emitter body for sendFacebookReply: the form is mapped and encoded, and any non-null
        // body emits Unit without being decoded.
        Fdclient.sendFBReply(ticketId, com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm.ADAPTER.encode(form?.toModel()), conversationId, {
            bytes -> bytes?.let {
                try {
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
        }, SingleErrorResponder(s))
    }

    private fun sendForgotPasswordEmailCallback(emailId: String, c: CompletableEmitter) {
        // Emitter body for sendForgotPasswordEmail; Fdclient.resetPassword reports through the
        // same responder type that logout uses.
        Fdclient.resetPassword(emailId, LoginActionCompletableResponder(c), CompletableErrorResponder(c))
    }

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
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
            }, SingleErrorResponder(s))
    }

    private fun sendReplyToForwardedConversationCallback(ticketId: String?, form: ReplyToForwardRequestForm?, s: SingleEmitter<Unit>) {
        // Emitter body for sendReplyToForwardedConversation: any non-null body emits Unit, and
        // null bytes fail with FdBackendException.
        Fdclient.sendReplyToForward(ticketId, ReplyToFwdReqForm.ADAPTER.encode(form?.toFdReplyToForwardRequestForm()),
            {bytes -> bytes?.let {
                try {
                    s.onSuccess(Unit)
                } catch (e: IOException) {
                    s.onError(e)
                }
            } ?: s.onError(FdBackendException())
            }, SingleErrorResponder(s))
    }

    override suspend fun sendThreadMessage(requesterId: String, threadMessageRequestForm: ThreadMessageRequestForm): SentThreadMessageResponse = withContext(Dispatchers.IO) {
        // SendThreadMessageAction carries the requester id and the message form, and log's return
        // value is the sent message response.
        return@withContext log("sendThreadMessage", SendThreadMessageAction(requesterId, threadMessageRequestForm))
    }

    // ---- from GoFdClientImpl.10.kt
    // Emitter body of the Single returned by sendTwitterReply.
    private fun sendTwitterReplyCallback(ticketId: String,
                                         replyForm: TwitterReplyReqForm?,
                                         statusId: String,
                                         cb: SingleEmitter<Unit>) {
        val data = com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm.ADAPTER.encode(replyForm!!.toModel())
        Fdclient.sendTwitterReply(ticketId, data, statusId, { bytes ->
            if (bytes != null) {
                try {
                    TicketResondedResponse.ADAPTER.decode(bytes)
                    cb.onSuccess(Unit)
                } catch (e: IOException) {
                    cb.onError(e)
                }
            } else {
                cb.onError(FdBackendException())
            }
        }, SingleErrorResponder(cb))
    }

    override suspend fun sendWhatsappReply(whatsappReplyReqForm: WhatsappReplyReqForm,
                                           ticketId: String,
                                           statusId: String) {
        withContext(Dispatchers.IO) {
            log("sendWhatsappReply") {
                // The responder's callback is empty: nothing from the TicketResondedResponse is
                // kept, and the method finishes with Unit once the call returns.
                Fdclient.sendWhatsappReply(
                        ticketId,
                        com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm.ADAPTER.encode(whatsappReplyReqForm.toModel()),
                        statusId,
                        CoroutineByteResponder(TicketResondedResponse.ADAPTER) { },
                        CoroutineErrorResponder(Exception("sendWhatsappReply"))
                )
            }
        }
    }

    // Emitter body of the Single returned by serviceTasks.
    private fun serviceTasksCallback(localId: Int,
                                     filterId: String,
                                     statusId: String,
                                     dateFilterId: String,
                                     dateRangeValue: String,
                                     cb: SingleEmitter<ServiceTaskListResponse>) {
        // localId is sent as the first argument in string form, followed by the fixed string "30"
        // and the filters in this helper's parameter order.
        Fdclient.getServiceTaskListWithFilter(
                localId.toString(),
                "30",
                filterId,
                statusId,
                dateFilterId,
                dateRangeValue,
                { bytes ->
                    if (bytes == null) {
                        // A null body is not an error here: it yields an empty list response built
                        // from emptyList(), false, 0 and true.
                        val model = ServiceTaskListResponse(emptyList(), false, 0, true)
                        cb.onSuccess(model)
                    } else {
                        try {
                            // Decode errors, unlike null bytes, fail the Single with the
                            // IOException.
                            val data = com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.ADAPTER.decode(bytes)
                            cb.onSuccess(data.toModel())
                        } catch (e: IOException) {
                            cb.onError(e)
                        }
                    }
                }, SingleErrorResponder(cb))
    }

    override suspend fun setAgent(ticketId: String, agent: Agent): Ticket? {
        return withContext(Dispatchers.IO) {
            "setAgent".logRequest(ticketId, agent)
            var response: Ticket? = null
            Fdclient.setAgent(ticketId,
                    agent.id,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("setAgent"))
            )
            "setAgent".logResponse(response)
            // Returns null instead of throwing when no ticket was mapped; setGroup and setPriority
            // behave the same way.
            response
        }
    }

    override suspend fun setGroup(ticketId: String, group: Group): Ticket? {
        return withContext(Dispatchers.IO) {
            "setGroup".logRequest(ticketId, group)
            var response: Ticket? = null
            Fdclient.setGroup(ticketId,
                    group.id,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("setGroup"))
            )
            "setGroup".logResponse(response)
            response
        }
    }

    override suspend fun setNotificationSchedule(notificationSchedule: com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule): PostResponse {
        return withContext(Dispatchers.IO) {
            var response: PostResponse? = null
            "setNotificationSchedule".logRequest(notificationSchedule)
            // The wire NotificationSchedule is encoded directly, with no mapping step, and a
            // missing PostResponse throws FdBackendException.
            Fdclient.setNotificationSchedule(notificationSchedule?.encode(),
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("setNotificationSchedule"))
            )
            "setNotificationSchedule".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun setPriority(ticketId: String, priority: Priority): Ticket? {
        return withContext(Dispatchers.IO) {
            log("setPriority") {
                var response: Ticket? = null
                // priority.value is widened to Long for Fdclient.
                Fdclient.setPriority(ticketId,
                        priority.value.toLong(),
                        CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it?.toModel() },
                        CoroutineErrorResponder(Exception("setPriority"))
                )
                response
            }
        }
    }

    override suspend fun setSelectedFilter(ticketFilterView: TicketFilterView): PostResponse {
        return withContext(Dispatchers.IO) {
            "setSelectedFilter".logRequest(ticketFilterView)
            var response: PostResponse? = null
            // The filter view is mapped to its Fdclient model and encoded; a missing PostResponse
            // throws FdBackendException.
            Fdclient.setSelectedFilter(ticketFilterView.toFdModel().encode(),
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("setSelectedFilter"))
            )
            "setSelectedFilter".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun setSelectedSearchSortOption(sortBy: String?): PostResponse {
        return withContext(Dispatchers.IO) {
            "setSelectedSearchSortOption".logRequest(sortBy)
            var response: PostResponse? = null
            // sortBy may be null and is passed on as is.
            Fdclient.setSelectedSearchSortOption(sortBy,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it?.toModel() },
                    CoroutineErrorResponder(Exception("setSelectedSearchSortOption"))
            )
            "setSelectedSearchSortOption".logResponse(response)
            response ?: throw FdBackendException()
        }
    }

    // Emitter body of the Completable returned by setServiceTaskStatus.
    private fun setServiceTaskStatusCallback(id: String, updatedStatus: Status, cb: CompletableEmitter) {
        // The status id must parse as a Long, and any non-null body completes without decoding.
        Fdclient.setServiceTaskStatus(id, updatedStatus.id.toLong(), { bytes ->
            if (bytes == null) {
                cb.onError(FdBackendException())
            } else {
                try {
                    cb.onComplete()
                } catch (e: IOException) {
                    cb.onError(e)
                }
            }
        }, CompletableErrorResponder(cb))
    }

    // ---- from GoFdClientImpl.11.kt

    // Subscribe body of the Completable that submits a time entry against the latest form.
    private fun submitTimeEntry(
        timeEntryId: String,
        formFields: List<FormField>,
        c: CompletableEmitter
    ) {
        val form = Form(latestFormId, formFields, true)
        Fdclient.submitTimeEntry(
            timeEntryId,
            com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()),
            { byteArray ->
                if (byteArray != null) {
                    c.onComplete()
                } else {
                    c.onError(FdBackendException())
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
        "submitTicket".logRequest(ticketId, formFields, attachments)
        // Here the form's id is the ticket id, while sendEmail and the service task submits build
        // forms from the fields alone.
        val form = Form(ticketId, formFields, true)
        val attachmentIds = attachments.joinToString(",") { it.id }
        var ticket: Ticket? = null
        Fdclient.submitTicket(
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response ->
                ticket = response?.toModel()
            },
            CoroutineErrorResponder(Exception("submitTicket"))
        )
        "submitTicket".logResponse(ticket)
        ticket ?: throw FdBackendException()
    }


    override suspend fun submitServiceTaskForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        "submitServiceTaskForm".logRequest(ticket, formFields, attachments)
        val form = Form(formFields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id }
        var result: Ticket? = null
        Fdclient.submitServiceTaskForm(
            ticket.toFdTicket().encode(),
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse.ADAPTER) { rawResult ->
                result = rawResult?.toModel()?.ticket?.toModel()
            },
            CoroutineErrorResponder(Exception("submitServiceTaskForm"))
        )
        "submitServiceTaskForm".logResponse(result)
        result ?: throw FdBackendException()
    }

    override suspend fun submitIndependentServiceTaskForm(
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        "submitIndependentServiceTaskForm".logRequest(formFields, attachments)
        val form = Form(formFields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id }
        var result: Ticket? = null
        // Same flow as submitChildTicketForm without a parent ticket: the fields and the
        // comma-joined attachment ids are sent, and the created ticket is returned.
        Fdclient.submitIndependentServiceTaskForm(
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                result = rawResult?.toModel()
            },
            CoroutineErrorResponder(Exception("submitIndependentServiceTaskForm"))
        )
        "submitIndependentServiceTaskForm".logResponse(result)
        result ?: throw FdBackendException()
    }

    override suspend fun submitChildTicketForm(
        ticket: Ticket,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        "submitChildTicketForm".logRequest(ticket, formFields, attachments)
        val form = Form(formFields = formFields)
        val attachmentIds = attachments.joinToString(",") { it.id }
        var result: Ticket? = null
        // The parent ticket is encoded as Fdclient's first argument, followed by the form and the
        // attachment ids.
        Fdclient.submitChildTicketForm(
            ticket.toFdTicket().encode(),
            form.toModel().encode(),
            attachmentIds,
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                result = rawResult?.toModel()
            },
            CoroutineErrorResponder(Exception("submitChildTicketForm"))
        )
        "submitChildTicketForm".logResponse(result)
        result ?: throw FdBackendException()
    }

    override suspend fun setStatus(
        ticketId: String,
        status: Status
    ): Ticket = withContext(Dispatchers.IO) {
        log("setStatus") {
            var result: Ticket? = null
            // status.id must parse as a Long. Unlike setAgent and setGroup, a missing ticket
            // throws FdBackendException here.
            Fdclient.setStatus(
                ticketId,
                status.id.toLong(),
                CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { rawResult ->
                    result = rawResult?.toModel()
                },
                CoroutineErrorResponder(Exception("setStatus"))
            )
            result ?: throw FdBackendException()
        }
    }

    override suspend fun ticketSortOptions(): TicketSortOrderOptions = withContext(Dispatchers.IO) {
        log("ticketSortOptions") {
            var options: TicketSortOrderOptions? = null
            // Returns the sort options for ticket lists, or throws FdBackendException when none
            // were mapped.
            Fdclient.ticketSortOptions(
                CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions.ADAPTER) { rawResult ->
                    options = rawResult?.toModel()
                },
                CoroutineErrorResponder(Exception("ticketSortOptions"))
            )
            options ?: throw FdBackendException()
        }
    }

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
        callback: SingleEmitter<TimeEntry>
    ) {
        // Emitter body for toggleTimerState: the updated TimeEntry is decoded and emitted, and
        // null bytes fail with FdBackendException.
        Fdclient.toggleTimerTimeEntry(timeEntryId, { bytes ->
            if (bytes != null) {
                try {
                    callback.onSuccess(com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.ADAPTER.decode(bytes).toModel())
                } catch (e: IOException) {
                    callback.onError(e)
                }
            } else {
                callback.onError(FdBackendException())
            }
        }, SingleErrorResponder(callback))
    }

    // Subscribe body of the stream of agents viewing the same ticket.
    private fun subscribeAgentCollision(secretId: String, emiter: ObservableEmitter<List<CollisionAgent>>) {
        Fdclient.subscribeAgentCollision(secretId) { bytes ->
            try {
                emiter.onNext(com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.decode(bytes).agents.map { agent -> CollisionAgent(agent.name, agent.avatar) })
            } catch (e: IOException) {
                Timber.tag("RtsCollisionController").e(e)
            }
        }
    }

    // Subscribe body of the Completable that stops the agent collision stream.
    private fun unSubscribe(emitter: CompletableEmitter) {
        // Nothing is awaited: the emitter completes as soon as unSubscribeAgentCollision returns.
        Fdclient.unSubscribeAgentCollision()
        emitter.onComplete()
    }

    // ---- from GoFdClientImpl.12.kt
    override suspend fun updateContactInfoIndependentServiceTaskForm(requesterId: String, formFields: List<FormField>): Form =
        updateSuspendImpl("updateContactInfoIndependentServiceTaskForm", requesterId, formFields)
    /**
     * These overrides, like updateContactInfoIndependentServiceTaskForm above, pass their own
     * method name so that updateSuspendImpl can pick the Fdclient call. null is passed as the id
     * where that call takes none.
     */
    override suspend fun updateEmailFields(formFields: List<FormField>):Form =
        updateSuspendImpl("updateEmailFields", null, formFields)
    override suspend fun updateIndependentServiceTaskForm(formFields: List<FormField>):Form =
        updateSuspendImpl("updateIndependentServiceTaskForm", null, formFields)
    override suspend fun updateServiceTaskFields(ticketId: String, formFields: List<FormField>):Form =
        updateSuspendImpl("updateServiceTaskFields", ticketId, formFields)
    override suspend fun updateServiceTaskForm(formFields: List<FormField>) : Form =
        updateSuspendImpl("updateServiceTaskForm", null, formFields)
    override suspend fun updateFormFieldState(form: Form, id : String, state: String): Form =

        withContext(Dispatchers.IO) {
            val tag = "updateFormFieldState"
            tag.logRequest(form, id, state)

            var model : Form? = null
            // The whole form is encoded and sent along with the field id and its new state; the
            // updated form that comes back is returned.
            val byteArray = form.toModel().encode()
            Fdclient.updateFormFieldState(byteArray, id, state,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { response ->
                        model = response?.toModel()
                    },
                    CoroutineErrorResponder(Exception(tag)))

            tag.logResponse(model)
            model ?: throw FdBackendException()
        }
    /**
     * Dispatches on methodName, so the strings passed by the overrides above must match these when
     * branches exactly. An unknown name makes no Fdclient call, logs null and throws
     * FdBackendException.
     */
    private suspend fun updateSuspendImpl(methodName : String, id : String?, formFields: List<FormField>) : Form =
        withContext(Dispatchers.IO) {
            val tag = methodName
            tag.logRequest(formFields)
            // The outgoing form uses the fixed id "0" rather than the id argument, which is passed
            // separately to the calls that take one.
            val contactInfoForm = Form("0", formFields, true)
            var responseForm : Form? = null
            val contactInfoFormModel = contactInfoForm.toModel().encode()

            val contactInfoFormCallback : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit = { response ->
                responseForm = response?.toModel()
            }

            val fdReplyResponder = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, contactInfoFormCallback)

            val exception = Exception(tag)

            val coroutineByteResponder = CoroutineErrorResponder(exception)

            // All branches share one response callback, so whichever call runs fills responseForm.
            when(methodName){
                "updateContactInfoIndependentServiceTaskForm" -> Fdclient.updateContactInfoIndependentServiceTaskForm(
                        id,
                        contactInfoFormModel,
                        fdReplyResponder,
                        coroutineByteResponder)
                "updateEmailFields" -> Fdclient.updateEmailFields(
                        contactInfoFormModel,
                        fdReplyResponder,
                        coroutineByteResponder)
                "updateIndependentServiceTaskForm" -> Fdclient.updateIndependentServiceTaskForm(
                        contactInfoFormModel,
                        fdReplyResponder,
                        coroutineByteResponder)
                "updateServiceTaskFields" -> Fdclient.updateServiceTaskFields(
                        id,
                        contactInfoFormModel,
                        fdReplyResponder,
                        coroutineByteResponder)
                "updateServiceTaskForm" -> Fdclient.updateServiceTaskForm(
                        contactInfoFormModel,
                        fdReplyResponder,
                        coroutineByteResponder)
            }

            // these two log the request form, the others log the response
            when(methodName){
                "updateIndependentServiceTaskForm", "updateServiceTaskForm" -> tag.logResponse(contactInfoForm)
                else -> tag.logResponse(responseForm)
            }
            responseForm ?: throw FdBackendException()
        }

    override suspend fun updateCustomerFields(formFields: List<FormField>, contactId: String, companyId: String): Customer =
        withContext(Dispatchers.IO) {
            // UpdateCustomerFieldsAction performs the call, and log's return value is the updated
            // Customer.
            log("updateCustomerFields", UpdateCustomerFieldsAction(formFields, contactId, companyId))
        }

    private fun updateRatingShownAction() {
        Fdclient.updateRatingShown()
    }

    // IRIS
    private fun updateNotificationSettingWithCallback(preference: String, enabled: Boolean, emitter: SingleEmitter<PostResponse>): Unit =
        Fdclient.irisUpdatePreferences(preference, enabled,
                { bytes ->
                    if (bytes != null) {
                        // An IOException while decoding is printed and passed to onError.
                        try {
                            val response = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER.decode(bytes)
                            emitter.onSuccess(response.toModel())
                        }
                        catch(e: IOException) { e.printStackTrace(); emitter.onError(e) }
                    } else {
                        // Null bytes fail with FdBackendException; errors reported by Fdclient go
                        // through SingleErrorResponder.
                        emitter.onError(FdBackendException())
                    }
                }, SingleErrorResponder(emitter))

    // ---- from GoFdClientImpl.13.kt
    private fun updateServiceTaskLocationCompletable(
        ticketId: String,
        serviceLocation: ServiceLocation,
        s: CompletableEmitter
    ) {
        // Emitter body for updateServiceTaskLocation: the location is mapped and encoded, and
        // completion is left to PostResponseCompletableBytesResponder.
        Fdclient.updateServiceTaskLocation(
            ticketId,
            com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER.encode(serviceLocation.toModel()),
            PostResponseCompletableBytesResponder(s), CompletableErrorResponder(s)
        )
    }

    private fun updateStatusCompletable(ticketId: String?, updatedStatus: Status, emitter: CompletableEmitter) {
        // Emitter body for updateStatus: the status id must parse as a Long, and the bytes go to
        // onStatusUpdated.
        Fdclient.setStatus(
            ticketId,
            updatedStatus.id.toLong(),
            { onStatusUpdated(emitter, it) },
            CompletableErrorResponder(emitter)
        )
    }

    private fun onStatusUpdated(emitter: CompletableEmitter, bytes: ByteArray?) {
        // Any non-null body counts as success; the bytes are not decoded.
        if (bytes != null) emitter.onComplete()
        else emitter.onError(FdBackendException())
    }

    override suspend fun updateTicketFields(
        ticketId: String,
        formFields: List<FormField>
    ): Form =
        withContext(Dispatchers.IO) {
            "updateTicketFields".logRequest(formFields)
            // The outgoing form uses the fixed id "0"; the ticket id is sent as Fdclient's
            // separate first argument.
            val form = Form("0", formFields, true)
            var responseModel: Form? = null
            val printStackTrace = Exception("updateTicketFields")
            val errorCallback = CoroutineErrorResponder(printStackTrace)
            Fdclient.updateTicketFields(
                ticketId,
                com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel()),
                CoroutineByteResponder(
                    com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) {
                    responseModel = it?.toModel()
                },
                errorCallback
            )
            "updateTicketFields".logResponse(responseModel)
            return@withContext responseModel ?: throw FdBackendException()
        }

    override fun buildTypeProduction(): String {
        // Returns Fdclient's answer unchanged; buildTypeStaging below does the same.
        return Fdclient.buildTypeProduction()
    }

    override fun buildTypeStaging(): String {
        return Fdclient.buildTypeStaging()
    }

    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        // Reports through the passed emitter and also returns the mapped attachments. The value is
        // set only if the decode callback ran before Fdclient returned; otherwise null is
        // returned.
        var responseModel: List<Attachment>? = null
        "bulkUploadAttachmentBytes".logRequest(attachmentResponse)
        // The domain AttachmentResponse is mapped and encoded with the wire adapter.
        val bytes = com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.ADAPTER.encode(attachmentResponse.toModel())
        Fdclient.bulkUploadAttachmentBytes(
            bytes,
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.ADAPTER
            ) {
                responseModel = it?.attachments?.map { attachment -> attachment.toModel() }
            },
            SingleErrorResponder(emitter)
        )
        "bulkUploadAttachmentBytes".logResponse(responseModel)
        return responseModel
    }

    /**
     * Each Single.create wrapper passes its emitter to the matching ...Emitter helper, which reports the
     * result or error through it.
     */
    override fun canAddRequester(): Single<Boolean> {
        return Single.create {
            canAddRequester(it)
        }
    }

    override fun canShowRating(): Boolean {
        return Fdclient.canShowRating()
    }

    override fun checkIfAnyFieldIsUpdated(
        formFields: List<FormField>,
        attachments: List<Attachment>?): Single<Boolean> {
        return Single.create {
            checkIfAnyFieldIsUpdated(formFields, attachments, it)
        }
    }

    override fun close(ticketId: String, isResponseMandatory: Boolean): Completable {
        return Completable.create {
            close(ticketId, isResponseMandatory, it)
        }
    }

    override fun deleteAttachment(attachmentId: String, emitter: CompletableEmitter): Boolean {
        // Stays false unless the byte responder runs during the call; errors are sent to the
        // passed emitter and leave the return value false.
        var responseModel = false
        "deleteAttachment".logRequest(attachmentId)
        Fdclient.deleteAttachment(
            attachmentId,
            CompletableByteResponder {
                responseModel = true
            }, CompletableErrorResponder(emitter)
        )
        "deleteAttachment".logResponse(responseModel)
        return responseModel
    }

    override fun deleteTimeEntry(timeEntryId: String): Completable {
        return Completable.create {
            deleteTimeEntry(timeEntryId, it)
        }
    }

    override fun fetchAttachmentDetail(
        id: String,
        emitter: SingleEmitter<*>
    ): Attachment? {
        // The mapped attachment is returned if the decode callback ran during the call; failures
        // go to the emitter and leave null.
        var responseModel: Attachment? = null
        Fdclient.fetchAttachmentDetail(
            id, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.attachment.model.Attachment.ADAPTER
            ) {
                responseModel = it?.toModel()
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    override fun generateSlaString(timeStamp: String, ignoreAgo: Boolean): String {
        return Fdclient.generateSlaString(timeStamp, ignoreAgo)
    }

    override fun getAgentsByTypeRx(
        agentType: String,
        groupId: String?,
        emitter: SingleEmitter<List<Agent>>
    ): List<Agent>? {
        var responseModel: List<Agent>? = null
        Fdclient.getAgentsByType(
            agentType, groupId, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER
            ) {
                // Agents are mapped with toModelListFdAgent; groupId may be null and is forwarded
                // unchanged.
                responseModel = it?.agents?.toModelListFdAgent()
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    override fun getAllNotification(errorOnly: Boolean): Single<NotificationListView> {
        return Single.create {
            handleAllNotifications(errorOnly, it)
        }
    }

    override fun getAuthTokenFromPerishable(
        perishableToken: String,
        domain: String,
        emitter: SingleEmitter<*>
    ): MobileAuthResponse? {
        // The request log below masks the perishable token and shows only the domain. The mapped
        // response is returned if it arrived during the call.
        var responseModel: MobileAuthResponse? = null
        "getAuthTokenFromPerishable".logRequest(
            "perishableToken: *** Domain: $domain"
        )
        val errorCallback = Exception("getAuthTokenFromPerishable")
        Fdclient.getMobileAuthToken(
            perishableToken,
            domain,
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.ADAPTER
            ) {
                responseModel = it?.toModel()
            },
            SingleErrorResponderWithException(emitter, errorCallback)
        )
        "getAuthTokenFromPerishable".logResponse(responseModel)
        return responseModel
    }

    override fun getCompanyProfile(id: String): Single<CompanyDetail> {
        return Single.create {
            fetchCompanyProfile(id, it)
        }
    }

    override fun getCompanyTickets(id: String): Single<TicketList> {
        return Single.create { it ->
            fetchCompanyTickets(id, it)
        }
    }

    override fun getCurrentAgentData(): Single<Agent> {
        return Single.create {
            fetchCurrentAgentData(it)
        }
    }

    override fun getCustomerProfileForm(id: String): Single<CustomerDetail> {
        return Single.create { it ->
            getCustomerProfileFormCallback(id, it)
        }
    }

    override fun getDateFilterOptions(): Single<List<ServiceTaskDateFilterOption>> {
        return Single.create { it ->
            getDateFilterOptionsCallback(it)
        }
    }

    /**
     * Subscribing runs getEditTimeEntryCallback, which also updates latestFormId when the form
     * arrives.
     */
    override fun getEditTimeEntry(timeEntries: TimeEntry): Single<Form> {
        return Single.create {
            getEditTimeEntryCallback(timeEntries, it)
        }
    }

    override fun getFacebookTemplate(ticketId: String): Single<FBTemplate> {
        return Single.create {
            getFacebookTemplateCallback(ticketId, it)
        }
    }

    override fun getForwardConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        return Single.create {
            getForwardConversationTemplateCallback(ticketId, conversationId, it)
        }
    }

    override fun getForwardTemplate(ticketId: String): Single<EmailTemplateModel> {
        return Single.create {
            getForwardTemplateCallback(ticketId, it)
        }
    }

    override fun getFreshIdLogoutURL(emitter: SingleEmitter<*>): FIDLogout? {
        var responseModel: FIDLogout? = null
        "getFreshIdLogoutURL".logRequest()
        val errorCallback = Exception("getFreshIdLogoutURL")
        // Returns the logout URL model if it was decoded during the call; errors go to the emitter
        // through the labelled responder.
        Fdclient.getFreshIdLogoutURL(
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.ticket.model.FIDLogout.ADAPTER
            ) {
                responseModel = it?.toModel()
            }, SingleErrorResponderWithException(emitter, errorCallback)
        )
        "getFreshIdLogoutURL".logResponse(responseModel)
        return responseModel
    }

    override fun getGroupsByTypeRx(
        agentType: String,
        emitter: SingleEmitter<List<Group>>
    ): List<Group>? {
        var responseModel: List<Group>? = null
        Fdclient.getGroupsByType(
            agentType, SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse.ADAPTER
            ) {
                // Only the groups list of the mapped GroupListResponse is returned; the isEmpty
                // flag is dropped.
                responseModel = it?.toModel()?.groups
            }, SingleErrorResponder(emitter)
        )
        return responseModel
    }

    /**
     * Returns the IrisClient passed to the constructor.
     */
    override fun getIris(): IrisClient {
        return iris
    }

    override fun getLastConversationSinceId(
        ticketId: String,
        conversationId: String
    ): Single<Conversation> {
        return Single.create {
            getLastConversationSinceIdCallback(ticketId, conversationId, it)
        }
    }

    /**
     * The sync time string comes straight from Fdclient.
     */
    override fun getLastSyncTime(): String {
        return Fdclient.getLastSyncTime()
    }

    override fun getMobileOnBoardingSteps(
        emitter: SingleEmitter<*>
    ): OnboardingStepResponse? {
        var responseModel: OnboardingStepResponse? = null
        // The log label and the Exception message are mobileOnBoardingResponse, not this method's
        // name.
        val errorCallback = Exception("mobileOnBoardingResponse")
        Fdclient.getOnboardingSteps(
            SingleDecodeByteResponder(
                emitter,
                com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse.ADAPTER
            ) {
                responseModel = it?.toModel()
            }, SingleErrorResponderWithException(emitter, errorCallback)
        )
        "mobileOnBoardingResponse".logResponse(responseModel)
        return responseModel
    }

    override fun getNoteTemplate(
        assignedAgentId: String,
        ticketId: String,
        noteId: String
    ): Single<EmailTemplateModel> {
        return Single.create {
            requestNoteTemplate(assignedAgentId, ticketId, noteId, it)
        }
    }

    /**
     * The note id is fetched synchronously inside subscribe; see requestPrimaryTicketNote.
     */
    override fun getPrimaryTicketNote(ticketId: String): Single<String> {
        return Single.create {
            requestPrimaryTicketNote(ticketId, it)
        }
    }

    override fun getQuotedTextForConversation(conversationId: String): Single<QuotedText2> {
        return Single.create {
            requestQuotedText(conversationId, it)
        }
    }

    override fun getReplyTemplate(ticketId: String): Single<EmailTemplateModel> {
        return Single.create {
            requestReplyTemplate(ticketId, it)
        }
    }

    override fun getReplyToForwardedConversationTemplate(
        ticketId: String,
        conversationId: String
    ): Single<EmailTemplateModel> {
        return Single.create {
            requestReplyToForwardedTemplate(ticketId, conversationId, it)
        }
    }

    override fun getSecondaryTicketNote(ticketId: String): Single<String> {
        return Single.create {
            requestSecondaryTicketNote(ticketId, it)
        }
    }

    /**
     * Emits the saved ticket sort as (sortBy, orderBy).
     */
    override fun getSelectedSortFilters(): Single<Pair<String, String>> {
        return Single.create {
            requestSelectedSortFilters(it)
        }
    }

    // ---- from GoFdClientImpl.14.kt
    companion object {

        const val TOKEN = "token"
        /**
         * Key under which the Rx wrappers below pair the error when building
         * GOFdClientRxException.
         */
        const val REASON = "reason"
        const val SEARCH_RESULT_IS_NULL = "searchResults is null"

        /**
         * Operation names used as log labels by getServiceTaskLocationRx, getUserDomain,
         * searchTasks, getUpdateAdminProfileForm, submitUpdateProfileForm, isUserAdmin and
         * resendActivationEmail. All of these except getUserDomain also use them as Exception
         * messages.
         */
        private const val getServiceTaskLocationRx = "getServiceTaskLocationRx"
        private const val getUserDomain = "getUserDomain"
        private const val irisRegisterDevice = "irisRegisterDevice"
        private const val searchTasks = "searchTasks"
        private const val getUpdateAdminProfileForm = "getUpdateAdminProfileForm"
        private const val submitUpdateProfileForm = "submitUpdateProfileForm"
        private const val isUserAdmin = "isUserAdmin"
        private const val resendActivationEmail = "resendActivationEmail"
    }

    override fun googleSignIn(
            email: String,
            token: String,
            serverToken: String,
            userStore: UserStore
    ): Single<Boolean> = Single.create { emitter -> googleSignIn(token, serverToken, userStore, emitter) }

    override fun loginUser(username: String, password: String, userStore: UserStore): Single<Boolean> =
        Single.create { emitter -> loginUser(username, password, userStore, emitter) }

    /**
     * Nothing is sent until the Completable is subscribed; logoutUser then runs with the emitter.
     */
    override fun logoutUser(token: String): Completable = Completable.create { emitter -> logoutUser(token, emitter) }

    override fun sendForgotPasswordEmail(emailId: String): Completable =
        Completable.create { emitter -> sendForgotPasswordEmailCallback(emailId, emitter) }

    override fun markSingleNotificationAsRead(notificationId: String): Completable {
        // The Timber line runs when the Completable is built, not when it is subscribed, so it is
        // written even if the Completable is never subscribed.
        Timber.tag("GoCall").i("irisMarkAsRead")
        return Completable.create { emitter -> markSingleNotificationAsRead(notificationId, emitter) }
    }

    override fun markAllNotificationsAsRead(): Completable {
        Timber.tag("GoCall").i("irisMarkAllAsRead")
        return Completable.create { emitter -> markAllNotificationsAsRead(emitter) }
    }

    /**
     * Wraps the private irisRegisterDevice, which completes on any non-null body.
     */
    override fun irisRegisterDevice(fcmToken: String): Completable =
        Completable.create { emitter -> irisRegisterDevice(fcmToken, emitter) }

    override fun irisSetUp(
            userId: String,
            responder: ByteResponder,
            errorResponder: ErrorResponder
    ) {
        // The caller's responders are passed straight through with no decoding or logging;
        // irisUnregisterDevice and initUser below work the same way.
        Fdclient.irisSetUp(userId, responder, errorResponder)
    }

    override fun irisUnregisterDevice(
            responder: ByteResponder,
            errorResponder: ErrorResponder
    ) {
        Fdclient.irisUnregisterDevice(responder, errorResponder)
    }

    override fun initUser(
            userId: String,
            responder: ByteResponder,
            errorResponder: ErrorResponder
    ) {
        Fdclient.initUser(userId, responder, errorResponder)
    }

    override fun serviceTasks(
            page: Int,
            statusId: String,
            dateFilterId: String,
            dateRangeValue: String,
            filterId: String
    ): Single<ServiceTaskListResponse> = Single.create { emitter ->
        serviceTasksCallback(page, filterId, statusId, dateFilterId, dateRangeValue, emitter)
    }

    override fun searchTasks(
            query: String,
            page: Int
    ): ServiceTaskListResponse {
        // Blocking search on the caller's thread: page is widened to Long, and the result Ref is
        // read as soon as Fdclient.searchTasks returns. If nothing was mapped by then,
        // FdBackendException is thrown.
        searchTasks.logRequest(query, page)
        val result = Ref.ObjectRef<ServiceTaskListResponse?>()
        Fdclient.searchTasks(
                query,
                page.toLong(),
                CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.ADAPTER
                ) { responseServiceTask ->
                    result.element = responseServiceTask?.toModel()
                },
                CoroutineErrorResponder(Exception(searchTasks))
        )
        searchTasks.logResponse(result.element)
        val response = result.element
        if (response != null) {
            return response
        } else {
            throw FdBackendException()
        }
    }

    override fun mergeTickets(merge: Merge): Completable = Completable.create { emitter -> mergeTickets(merge, emitter) }

    /**
     * The search type decides the context string and whether the text is parsed as a requester id;
     * see getSearchObject.
     */
    override fun search(
            searchTerm: String,
            searchType: MergeSearchType
    ): Single<List<Ticket>> = Single.create { emitter -> searchCallback(searchTerm, searchType, emitter) }

    override fun getServiceTaskLocationRx(ticketId: String, emitter: SingleEmitter<*>): ServiceLocation {
        val name = getServiceTaskLocationRx
        name.logRequest(ticketId)
        // Filled by the decode callback before the Go call returns
        val result = Ref.ObjectRef<ServiceLocation>()
        Fdclient.getServiceTaskLocation(
                ticketId,
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER
                ) { result.element = it?.toModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        name.logResponse(result.element)
        return result.element
    }

    override fun setServiceTaskStatus(id: String, updatedStatus: Status): Completable =
        Completable.create { setServiceTaskStatusCallback(id, updatedStatus, it) }

    /**
     * The Fdclient offline flag, storage path and host are set through plain pass-through calls
     * that return nothing and do no logging.
     */
    override fun setOfflineStatus(offline: Boolean) {
        Fdclient.setOfflineStatus(offline)
    }

    override fun setGoStoragePath(path: String) {
        Fdclient.setGoStoragePath(path)
    }

    override fun setHost(url: String) {
        Fdclient.setHost(url)
    }

    override fun getTicketFilterId(): String = Fdclient.getTicketFilterId()

    /**
     * Forwards the raw feature flag bytes and returns Fdclient's Boolean unchanged.
     */
    override fun setFeatureFlag(bytes: ByteArray): Boolean {
        return Fdclient.setFeatureFlag(bytes)
    }

    override fun isUserAdmin(emitter: SingleEmitter<*>): Boolean? {
        val name = isUserAdmin
        name.logRequest()
        // Only the isAdmin flag of the decoded AdminInfo is kept; null is returned if nothing was
        // decoded during the call.
        val result = Ref.ObjectRef<Boolean?>()
        Fdclient.isAdminLogin(
                SingleDecodeByteResponder(
                        emitter,
                        AdminInfo.ADAPTER
                ) { result.element = it?.isAdmin },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        name.logResponse(result.element)
        return result.element
    }

    /**
     * Returns the PostResponse decoded during the call; errors go to the emitter through the
     * labelled responder.
     */
    override fun resendActivationEmail(emitter: SingleEmitter<*>): PostResponse {
        val name = resendActivationEmail
        name.logRequest()
        val result = Ref.ObjectRef<PostResponse>()
        Fdclient.resendActivationEmail(
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER
                ) { result.element = it?.toModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        name.logResponse(result.element)
        return result.element
    }

    override fun getUpdateAdminProfileForm(emitter: SingleEmitter<*>): Form {
        val name = getUpdateAdminProfileForm
        name.logRequest()
        val result = Ref.ObjectRef<Form>()
        Fdclient.getUpdateAdminProfileForm(
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) { result.element = it?.toModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        name.logResponse(result.element)
        return result.element
    }

    /**
     * Here logRequest runs inside Single.create, so it logs once per subscription. The Timber
     * lines in markSingleNotificationAsRead, by contrast, run when the Completable is built.
     */
    override fun getUserDomain(): Single<String?> = Single.create { emitter ->
        getUserDomain.logRequest()
        getUserDomain(emitter)
    }

    override fun setGoClient(clientConfiguration: ClientConfiguration) {
        // The configuration is mapped with toFdModel and encoded with the wire ClientConfiguration
        // adapter before Fdclient receives it.
        val goConfig = com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientConfiguration.ADAPTER
                .encode(clientConfiguration.toFdModel())
        Fdclient.setGoClient(goConfig)
    }

    /**
     * Calls Fdclient directly inside the Single; emitTaskDetails decides the outcome.
     */
    override fun getTaskDetails(taskId: String): Single<ServiceTaskDetailResponse> = Single.create { s ->
        Fdclient.getServiceTaskDetail(taskId, { emitTaskDetails(s, it) }, SingleErrorResponder(s))
    }

    override fun getTaskDetailsAdditionalConversations(
            taskId: String,
            page: Int,
            forceRefresh: Boolean
    ): Single<ServiceTaskConversations> = Single.create { s -> loadAdditionalConversations(taskId, page, forceRefresh, s) }

    override fun getTaskDetailsLastConversation(
            taskId: String,
            forceRefresh: Boolean
    ): Single<Pair<Conversation, Int>> = Single.create { s -> loadLastConversation(taskId, forceRefresh, s) }

    override fun getTicketFilterCount(): Single<TicketFilterCountResponse> = Single.create { s -> getTicketFilterCount(s) }

    override fun getTicketNotificationSetting(pipeType: String): Single<Form> =
        Single.create { s -> getTicketNotificationSetting(pipeType, s) }

    override fun getTimeEntries(ticketId: String, forceRefresh: Boolean): Single<TimeEntryList> =
        Single.create { s -> getTimeEntries(ticketId, forceRefresh, s) }

    override fun getTimeEntryForm(ticketId: String): Single<Form> = Single.create { s -> getTimeEntryForm(s) }

    override fun getTwitterTemplate(ticketId: String): Single<TwitterTemplate> =
        Single.create { s -> getTwitterTemplate(ticketId, s) }

    override fun saveDraft(ticketId: String, draftReqForm: DraftReqForm): Completable {
        // Uses lambda responders directly: any response completes, whatever its content, and the
        // error is wrapped in GOFdClientRxException under the REASON key.
        return Completable.create { emitter ->
            Fdclient.saveDraft(
                    ticketId,
                    draftReqForm.toProto().encode(),
                    { emitter.onComplete() },
                    { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun searchRequesters(query: String): Single<AgentListResponse> {
        // Decodes an AgentListResponse inside the responder and emits its model; errors from
        // Fdclient are wrapped under REASON.
        return Single.create { s ->
            Fdclient.searchRequesters(
                    query,
                    ByteResponder { s.onSuccess(com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.decode(it).toModel()) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendConversationForward(
            ticketId: String,
            form: ForwardRequestForm
    ): Single<Conversation> = Single.create { s -> sendConversationForwardCallback(ticketId, form, s) }

    override fun sendFacebookReply(ticketId: String, form: FBReplyReqForm, conversationId: String): Single<Unit> =
        Single.create { s -> sendFacebookReplyCallback(ticketId, form, conversationId, s) }

    override fun sendForward(ticketId: String, forwardRequestForm: ForwardRequestForm): Single<Unit> {
        // Any response emits Unit without decoding, whereas sendConversationForward decodes the
        // Conversation from the same Fdclient call.
        return Single.create { s ->
            Fdclient.sendForward(
                    ticketId,
                    forwardRequestForm.toFdForwardRequestForm().encode(),
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendNote(
            ticketId: String,
            form: NoteRequestForm,
            conversationId: String,
            isPrivate: Boolean
    ): Single<Unit> {
        // The note form is mapped and encoded, isPrivate is forwarded, and any response emits
        // Unit.
        return Single.create { s ->
            Fdclient.sendNote(
                    ticketId,
                    form.toFdNoteRequestForm().encode(),
                    conversationId,
                    isPrivate,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendReply(ticketId: String, form: ReplyRequestForm, conversationId: String): Single<Unit> {
        // Same response handling as sendNote: any response emits Unit, and errors are wrapped
        // under REASON.
        return Single.create { s ->
            Fdclient.sendReply(
                    ticketId,
                    form.toFdReplyRequestForm().encode(),
                    conversationId,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendReplyToForwardedConversation(
            ticketId: String,
            form: ReplyToForwardRequestForm
    ): Single<Unit> = Single.create { s -> sendReplyToForwardedConversationCallback(ticketId, form, s) }

    override fun sendTwitterReply(ticketId: String, form: TwitterReplyReqForm, conversationId: String): Single<Unit> {
        // The reply form is mapped and encoded; any response emits Unit and errors are wrapped
        // under REASON.
        return Single.create { s ->
            Fdclient.sendTwitterReply(
                    ticketId,
                    form.toModel().encode(),
                    conversationId,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun submitTimeEntry(ticketId: String, formFields: List<FormField>): Completable {
        // The form is built with a null id and the given fields; any response completes, and
        // errors are wrapped under REASON.
        return Completable.create { emitter ->
            val bytes = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                    .encode(Form(null, formFields, true).toModel())
            Fdclient.submitTimeEntry(
                    ticketId,
                    bytes,
                    { emitter.onComplete() },
                    { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun submitUpdateProfileForm(
            formsAsList: List<FormField>,
            formId: String?,
            emitter: SingleEmitter<*>
    ): OnboardingStepResponse? {
        val name = submitUpdateProfileForm
        name.logRequest("Forms: $formsAsList FormId: $formId")
        val result = Ref.ObjectRef<OnboardingStepResponse>()
        // formId may be null and becomes the form's id. The onboarding step decoded during the
        // call is returned.
        val form = Form(formId, formsAsList, true)
        val bytes = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel())
        Fdclient.updateAdminProfileOnboarding(
                bytes,
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse.ADAPTER
                ) { result.element = it?.toModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        name.logResponse(result.element)
        return result.element
    }

    override fun subscribeAgentCollision(secretId: String): Observable<List<CollisionAgent>> {
        // Each payload from the AgentCollisionResponder becomes one onNext carrying the name and
        // avatar of the listed agents; a decode IOException ends the stream with onError.
        return Observable.create { emitter ->
            Fdclient.subscribeAgentCollision(
                    secretId,
                    AgentCollisionResponder { bytes ->
                        try {
                            val agents = com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.decode(bytes).agents
                            emitter.onNext(agents.map { CollisionAgent(it.name, it.avatar) })
                        } catch (error: IOException) {
                            emitter.onError(GOFdClientRxException(REASON to error))
                        }
                    }
            )
        }
    }

    override fun toggleTimerState(timeEntryId: String): Single<TimeEntry> =
        Single.create { s -> toggleTimerState(timeEntryId, s) }

    override fun unSubscribe() {
        // Fire-and-forget: the Completable is subscribed on the io scheduler and its Disposable is
        // dropped, so this method can return before unSubscribeAgentCollision has run.
        Completable.create { emitter -> unSubscribe(emitter) }.subscribeOn(Schedulers.io()).subscribe()
    }

    // ---- from GoFdClientImpl.15.kt
    override fun updateActivationEmail(newEmail: String, emitter: SingleEmitter<*>): MobileAuthResponse? {
        // Holds the mapped response if the decode callback runs during the call; the new email is
        // written to the request log.
        val ref = Ref.ObjectRef<MobileAuthResponse?>()

        val operation = "updateActivationEmail"
        operation.logRequest("newEmail: $newEmail")

        val decoder = com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { decoded ->
            ref.element = decoded?.toModel()
        }

        val exception = Exception(operation)
        Fdclient.updateActivationEmail(newEmail, responder, SingleErrorResponderWithException(emitter, exception))

        operation.logResponse(ref.element)
        return ref.element
    }

    override fun updateNotificationSetting(id: String, enabled: Boolean): Single<PostResponse> {
        Timber.tag("GoCall").i("irisUpdatePreferences")
        // Single.create defers the backend call, so each subscription issues its own
        // Fdclient.irisUpdatePreferences request.
        return Single.create { emitter: SingleEmitter<PostResponse> -> updateNotificationSettingWithCallback(id, enabled, emitter) }
    }

    override fun updateServiceTaskLocation(
        ticketId: String,
        serviceLocation: ServiceLocation
    ): Completable = Completable.create { emitter ->
        val operation = "updateServiceTaskLocation"
        // Both log calls run in the subscribe body; logResponse is called right after the request
        // is issued and carries no response value.
        operation.logRequest("ticketId $ticketId, serviceLocation: $serviceLocation")

        updateServiceTaskLocationCompletable(ticketId, serviceLocation, emitter)
        operation.logResponse()
    }

    override fun updateStatus(id: String, updatedStatus: Status): Completable = Completable.create { emitter ->
        val operation = "updateStatus"
        // As in updateServiceTaskLocation, the response log entry is written right after the
        // request is issued.
        operation.logRequest("id: $id, updatedStatus: $updatedStatus")
        updateStatusCompletable(id, updatedStatus, emitter)
        operation.logResponse()
    }

    override fun updateTicketFields(formId: String, formFields: List<FormField>, emitter: SingleEmitter<*>): Form? {
        val ref = Ref.ObjectRef<Form?>()
        val operation = "updateTicketFields"

        operation.logRequest(formId, formFields)
        // Unlike the suspend overload, the form here carries the given formId, which is also
        // Fdclient's first argument. The decoded form is returned if it arrived during the call.
        val formByteArray = Form(formId, formFields, true).toModel().encode()

        val decoder = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { decoded ->
            ref.element = decoded?.toModel()
        }

        val exception = Exception(operation)
        Fdclient.updateTicketFields(formId, formByteArray, responder, SingleErrorResponderWithException(emitter, exception))

        operation.logResponse(ref.element)
        return ref.element
    }

    override fun uploadAttachmentBytesWithContentType(files: List<File>, emitter: SingleEmitter<*>): List<Attachment>? {
        val ref = Ref.ObjectRef<List<Attachment>?>()

        // The files are wrapped in an AttachmentResponse, mapped and encoded; the mapped
        // attachments are returned if they were decoded during the call.
        val attachmentResponse = AttachmentResponse(files)
        val attachmentByteArray = com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.ADAPTER.encode(attachmentResponse.toModel())

        val decoder = com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { decoded ->
            ref.element = decoded?.attachments?.map { attachment -> attachment.toModel() }
        }

        Fdclient.uploadAttachmentBytesWithContentType(attachmentByteArray, responder, SingleErrorResponder(emitter))

        return ref.element
    }

    override fun userAbilities(emitter: SingleEmitter<*>): UserAbilities? {
        val ref = Ref.ObjectRef<UserAbilities?>()
        val operation = "getUserAbilities"

        operation.logRequest()

        val decoder = com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER

        val responder = SingleDecodeByteResponder(emitter, decoder) { decoded ->
            ref.element = decoded?.toModel()
        }

        val exception = Exception(operation)
        // Errors go to LogoutErrorResponder together with the labelled Exception, rather than to
        // SingleErrorResponder.
        Fdclient.getUserAbilities(responder, LogoutErrorResponder(emitter, exception))

        operation.logResponse(ref.element)
        return ref.element
    }

    private fun toModel(wn: com.dorvalin.ralrolor.backend.bootstrap.model.WhatsNew): WhatsNew {
        return WhatsNew(
            wn.url,
            wn.unreadCount
        )
    }












































































    /**
     * Returns an Action; Fdclient.updateRatingShown runs only when the caller invokes it.
     */
    override fun updateRatingShown(): Action = Action { Fdclient.updateRatingShown() }
}
