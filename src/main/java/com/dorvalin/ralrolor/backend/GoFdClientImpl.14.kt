package com.dorvalin.ralrolor.backend

import android.util.Pair
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.search.MergeSearchType
import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo
import kotlin.jvm.internal.Ref
import lf.u_2
import lf.v_2

/**
 * Adapts Fdclient's callback-based calls. Most calls return reactive wrappers that are fed from
 * the responder callbacks; a few block and return the decoded value directly, reporting errors
 * through the passed emitter.
 */
open class GoFdClientImpl : FdClient {

    companion object {

        /**
         * TOKEN and REASON are the keys of the pairs carried by GOFdClientRxException.
         */
        const val TOKEN = "token"
        const val REASON = "reason"
        const val SEARCH_RESULT_IS_NULL = "searchResults is null"

        /**
         * Private names used both as log labels and as messages of the Exception handed to error
         * responders.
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
            idToken: String?,
            accessToken: String?,
            platform: String,
            userStore: UserStore
    ): u_2<Boolean> {
        return u_2.f { emitter ->
            Fdclient.googleSignIn(accessToken, platform, object : StringResponder {
                override fun onResponse(s: String) {
                    // The reply string is checked against three fixed values first. Any other
                    // string is taken to be the user token, so a new value from Fdclient that none
                    // of these branches matches would be saved as a token.
                    when (s) {
                        "accounts" -> {
                            // Unlike the two branches below, this error carries no TOKEN entry,
                            // only the REASON.
                            emitter.onError(GOFdClientRxException(REASON to GoSDKErrorTypes.ACCOUNTS))
                        }
                        "verified" -> {
                            emitter.onError(GOFdClientRxException(TOKEN to s, REASON to GoSDKErrorTypes.VERIFIED))
                        }
                        "not_matching" -> {
                            emitter.onError(GOFdClientRxException(TOKEN to s, REASON to GoSDKErrorTypes.NOT_MATCHING_TICKET_ID))
                        }
                        else -> {
                            // The token is saved before onSuccess, so anything reacting to success
                            // can already read it from userStore.
                            userStore.saveUserToken(s)
                            emitter.onSuccess(true)
                        }
                    }
                }
            }, ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    /**
     * The response string is saved as the user token without any check, unlike googleSignIn.
     */
    override fun loginUser(username: String, password: String, userStore: UserStore): u_2<Boolean> {
        return u_2.f { emitter ->
            Fdclient.loginUser(username, password, object : StringResponder {
                override fun onResponse(s: String) {
                    userStore.saveUserToken(s)
                    emitter.onSuccess(true)
                }
            }, ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    /**
     * The response string is ignored; any reply counts as a completed logout.
     */
    override fun logoutUser(token: String): lf.a_2 {
        return lf.a_2.i { emitter ->
            Fdclient.logoutUser(token, object : StringResponder {
                override fun onResponse(s: String) {
                    emitter.onComplete()
                }
            }, ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun sendForgotPasswordEmail(emailId: String): lf.a_2 {
        return lf.a_2.i { emitter ->
            Fdclient.sendForgetPasswordEmail(emailId, object : StringResponder {
                override fun onResponse(s: String) {
                    emitter.onComplete()
                }
            }, ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun markSingleNotificationAsRead(notificationId: String?): lf.a_2 {
        ii.a_2.a.r("GoCall").i("irisMarkAsRead")
        return lf.a_2.i { emitter ->
            Fdclient.irisMarkAsRead(notificationId, {
                ii.a_2.a.r("GoCall").i("irisMarkAsRead onSuccess")
                emitter.onComplete()
            }, { error ->
                emitter.onError(GOFdClientRxException(REASON to error))
            })
        }
    }

    override fun markAllNotificationsAsRead(): lf.a_2 {
        ii.a_2.a.r("GoCall").i("irisMarkAllAsRead")
        return lf.a_2.i { emitter ->
            Fdclient.irisMarkAllAsRead({
                ii.a_2.a.r("GoCall").i("irisMarkAllAsRead onSuccess")
                emitter.onComplete()
            }, { error ->
                emitter.onError(GOFdClientRxException(REASON to error))
            })
        }
    }

    override fun irisRegisterDevice(fcmToken: String): lf.a_2 {
        return lf.a_2.i { emitter ->
            val name = irisRegisterDevice + " fcmToken: " + fcmToken
            logRequest(name, fcmToken)
            Fdclient.irisRegisterDevice(object : StringResponder {
                // Inside these callbacks the parameter named fcmToken holds Fdclient's response or
                // error string, not the device token passed to this method.
                override fun onResponse(fcmToken: String) {
                    logResponse(irisRegisterDevice, fcmToken)
                    emitter.onComplete()
                }
            }, object : ErrorResponder {
                override fun onError(fcmToken: String) {
                    val exception = Exception(irisRegisterDevice)
                    logAndNotifyUserWithError(fcmToken, exception)
                    emitter.onError(GOFdClientRxException(REASON to fcmToken))
                }
            }
            )
        }
    }

    /**
     * These pass the caller's responders straight through. Results and errors reach the caller
     * only through them, with no logging or wrapping here.
     */
    override fun irisSetUp(
            userId: String?,
            responder: ByteResponder?,
            errorResponder: ErrorResponder?
    ) {
        Fdclient.irisSetUp(userId, responder, errorResponder)
    }

    override fun irisUnregisterDevice(
            responder: ByteResponder?,
            errorResponder: ErrorResponder?
    ) {
        Fdclient.irisUnregisterDevice(responder, errorResponder)
    }

    override fun initUser(
            userId: String?,
            responder: ByteResponder?,
            errorResponder: ErrorResponder?
    ) {
        Fdclient.initUser(userId, responder, errorResponder)
    }

    override fun serviceTasks(
            page: Int,
            statusId: String,
            dateFilterId: String,
            dateRangeValue: String,
            filterId: String
    ): u_2<ServiceTaskListResponse> {
        return u_2.f { emitter ->
            Fdclient.serviceTasks(
                    page,
                    filterId,
                    statusId,
                    dateFilterId,
                    dateRangeValue,
                    ByteResponder {
                        val result = ServiceTaskListResponse.ADAPTER.decode(it)
                        emitter.onSuccess(result)
                    },
                    ErrorResponder { error -> emitter.onError(GOFdClientRxException("error" to error)) }
            )
        }
    }

    override fun searchTasks(
            query: String,
            page: Int
    ): ServiceTaskListResponse {
        logRequest(searchTasks, query, page)
        // result is read as soon as Fdclient.searchTasks returns, so this works only if the decode
        // callback has already run by then. If it never ran, or the error responder fired instead,
        // element is still null and FdBackendException is thrown.
        val result = Ref.ObjectRef<ServiceTaskListResponse?>()
        Fdclient.searchTasks(
                query,
                page,
                CoroutineByteResponder(
                        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.ADAPTER
                ) { responseServiceTask ->
                    result.element = responseServiceTask.toPresentationModel()
                },
                CoroutineErrorResponder(Exception(searchTasks))
        )
        logResponse(searchTasks, result.element)
        val response = result.element
        if (response != null) {
            return response
        } else {
            throw FdBackendException()
        }
    }

    /**
     * A null merge sends null bytes rather than an encoded empty message.
     */
    override fun mergeTickets(merge: Merge?): lf.a_2 {
        return lf.a_2.i { emitter ->
            Fdclient.mergeTickets(
                    merge?.encode(),
                    { emitter.onComplete() },
                    { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun search(
            searchTerm: String,
            searchType: MergeSearchType
    ): u_2<List<Ticket>> {
        return u_2.f { emitter ->
            Fdclient.search(searchTerm, searchType.name, object : ByteResponder {
                override fun onResponse(response: ByteArray) {
                    val search = Search.ADAPTER.decode(response)
                    // Non-null results go to onSuccess. Otherwise a Throwable with
                    // SEARCH_RESULT_IS_NULL is thrown from inside the responder rather than passed
                    // to emitter.onError.
                    search.results.notNull({ emitter.onSuccess(it) }, { throw Throwable(SEARCH_RESULT_IS_NULL) })
                }
            }, ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun getServiceTaskLocationRx(ticketId: String, emitter: v_2<*>): ServiceLocation {
        val name = getServiceTaskLocationRx
        logRequest(name, ticketId)
        // Filled by the decode callback before the Go call returns
        val result = Ref.ObjectRef<ServiceLocation>()
        Fdclient.getServiceTaskLocation(
                ticketId,
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER
                ) { result.element = it.toPresentationModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        // Errors go to emitter through SingleErrorResponderWithException. The returned value is
        // only filled when the decode callback ran before Fdclient returned.
        logResponse(name, result.element)
        return result.element
    }

    override fun setServiceTaskStatus(id: String, updatedStatus: Status): lf.a_2 {
        return lf.a_2.i {
            Fdclient.serviceTaskUpdateStatus(id, updatedStatus.id, object : StringResponder {
                override fun onResponse(response: String) {
                    it.onComplete()
                }
            }, ErrorResponder { error ->
                it.onError(GOFdClientRxException(REASON to error))
            })
        }
    }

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

    override fun setFeatureFlag(bytes: ByteArray?): Boolean {
        return Fdclient.setFeatureFlag(bytes)
    }

    /**
     * Null comes back both when no response was decoded and when the decoded AdminInfo has no
     * is_admin value. Callers cannot tell these apart from the return value alone.
     */
    override fun isUserAdmin(emitter: v_2<*>): Boolean? {
        val name = isUserAdmin
        logRequest(name)
        val result = Ref.ObjectRef<Boolean?>()
        Fdclient.isAdminLogin(
                SingleDecodeByteResponder(
                        emitter,
                        AdminInfo.ADAPTER
                ) { result.element = it.is_admin },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        logResponse(name, result.element)
        return result.element
    }

    override fun resendActivationEmail(emitter: v_2<*>): PostResponse {
        val name = resendActivationEmail
        logRequest(name)
        // Filled by the decode callback. It stays unset if only the error responder runs.
        val result = Ref.ObjectRef<PostResponse>()
        Fdclient.resendActivationEmail(
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER
                ) { result.element = it.toPresentationModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        logResponse(name, result.element)
        return result.element
    }

    override fun getUpdateAdminProfileForm(emitter: v_2<*>): Form {
        val name = getUpdateAdminProfileForm
        logRequest(name)
        // Same pattern as the other blocking calls: the value is set in the callback and read as
        // soon as Fdclient returns.
        val result = Ref.ObjectRef<Form>()
        Fdclient.getUpdateAdminProfileForm(
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER
                ) { result.element = it.toPresentationModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        logResponse(name, result.element)
        return result.element
    }

    override fun getUserDomain(): u_2<String> {
        return u_2.f { emitter ->
            val name = getUserDomain
            logRequest(name)
            Fdclient.getUserDomain(
                    ByteResponder { emitter.onSuccess(String(it)) },
                    SingleErrorResponderWithException(emitter, Exception(name))
            )
        }
    }

    override fun setGoClient(clientConfiguration: ClientConfiguration) {
        // The presentation config is mapped to the wire model and encoded to bytes, because
        // Fdclient.setGoClient accepts only the encoded form.
        val goConfig = com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientConfiguration.ADAPTER
                .encode(clientConfiguration.toFdModel())
        Fdclient.setGoClient(goConfig)
    }

    override fun getTaskDetails(taskId: String): u_2<ServiceTaskDetailResponse> {
        return u_2.f { s ->
            Fdclient.getTaskDetails(taskId, ByteResponder {
                s.onSuccess(ServiceTaskDetailResponse.ADAPTER.decode(it))
            }, ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun getTaskDetailsAdditionalConversations(
            taskId: String,
            page: Int,
            forceRefresh: Boolean
    ): u_2<ServiceTaskConversations> {
        return u_2.f { s ->
            Fdclient.getTaskDetailsAdditionalConversations(taskId, page, forceRefresh, ByteResponder {
                s.onSuccess(ServiceTaskConversations.ADAPTER.decode(it))
            }, ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun getTaskDetailsLastConversation(
            taskId: String,
            forceRefresh: Boolean
    ): u_2<Pair<com.dorvalin.threads.model.Conversation, Int>> {
        return u_2.f { s ->
            Fdclient.getTaskDetailsLastConversation(taskId, forceRefresh, ByteResponder {
                val conversations = ServiceTaskConversations.ADAPTER.decode(it)
                // Returns the newest-last item with the total count; for 3 conversations, the
                // third one and 3. An empty list makes last() throw NoSuchElementException inside
                // the responder.
                s.onSuccess(Pair(conversations.conversations.last(), conversations.conversations.size))
            }, ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun getTicketFilterCount(): u_2<TicketFilterCountResponse> {
        return u_2.f { s ->
            Fdclient.getTicketFilterCount(
                    ByteResponder { s.onSuccess(TicketFilterCountResponse.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun getTicketNotificationSetting(pipeType: String): u_2<Form> {
        return u_2.f { s ->
            Fdclient.getTicketNotificationSetting(
                    pipeType,
                    ByteResponder { s.onSuccess(Form.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun getTimeEntries(ticketId: String?, forceRefresh: Boolean): u_2<TimeEntryList> {
        return u_2.f { s ->
            Fdclient.getTimeEntries(
                    ticketId,
                    forceRefresh,
                    ByteResponder { s.onSuccess(TimeEntryList.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun getTimeEntryForm(ticketId: String?): u_2<Form> {
        return u_2.f { s ->
            Fdclient.getTimeEntryForm(
                    ByteResponder { s.onSuccess(Form.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun getTwitterTemplate(ticketId: String?): u_2<TwitterTemplate> {
        return u_2.f { s ->
            Fdclient.getTwitterTemplate(
                    ticketId,
                    ByteResponder { s.onSuccess(TwitterTemplate.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun saveDraft(ticketId: String?, draftReqForm: DraftReqForm): lf.a_2 {
        return lf.a_2.i { emitter ->
            Fdclient.saveDraft(
                    ticketId,
                    draftReqForm.encode(),
                    { emitter.onComplete() },
                    { error -> emitter.onError(GOFdClientRxException(REASON to error)) })
        }
    }

    override fun searchRequesters(query: String?): u_2<AgentListResponse> {
        return u_2.f { s ->
            Fdclient.searchRequesters(
                    query,
                    ByteResponder { s.onSuccess(AgentListResponse.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendConversationForward(
            conversationId: String?,
            form: ForwardRequestForm?
    ): u_2<com.dorvalin.threads.model.Conversation> {
        return u_2.f { s ->
            Fdclient.sendConversationForward(
                    conversationId,
                    form?.encode(),
                    ByteResponder { s.onSuccess(com.dorvalin.threads.model.Conversation.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    /**
     * The response bytes are not decoded; any successful reply is reported as Unit. The same holds
     * for the other send methods below.
     */
    override fun sendFacebookReply(ticketId: String?, form: FBReplyReqForm?, conversationId: String?): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendFacebookReply(
                    ticketId,
                    form?.encode(),
                    conversationId,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendForward(ticketId: String, forwardRequestForm: ForwardRequestForm): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendForward(
                    ticketId,
                    forwardRequestForm.encode(),
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendNote(
            ticketId: String?,
            form: NoteRequestForm?,
            conversationId: String?,
            isPrivate: Boolean
    ): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendNote(
                    ticketId,
                    form?.encode(),
                    conversationId,
                    isPrivate,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendReply(ticketId: String?, form: ReplyRequestForm?, conversationId: String?): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendReply(
                    ticketId,
                    form?.encode(),
                    conversationId,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendReplyToForwardedConversation(
            conversationId: String?,
            form: ReplyToForwardRequestForm?
    ): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendReplyToForwardedConversation(
                    conversationId,
                    form?.encode(),
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun sendTwitterReply(ticketId: String?, form: TwitterReplyReqForm?, conversationId: String?): u_2<Unit> {
        return u_2.f { s ->
            Fdclient.sendTwitterReply(
                    ticketId,
                    form?.encode(),
                    conversationId,
                    ByteResponder { s.onSuccess(Unit) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun submitTimeEntry(ticketId: String?, formFields: List<FormField>): lf.a_2 {
        return lf.a_2.i { emitter ->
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
            emitter: v_2<*>
    ): OnboardingStepResponse {
        val name = submitUpdateProfileForm
        // The whole field list and the form id go into the request log.
        logRequest(name, "Forms: $formsAsList FormId: $formId")
        val result = Ref.ObjectRef<OnboardingStepResponse>()
        // The form id may be null; the fields are sent as given, wrapped in a Form with the third
        // argument set to true.
        val form = Form(formId, formsAsList, true)
        val bytes = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.encode(form.toModel())
        Fdclient.updateAdminProfileOnboarding(
                bytes,
                SingleDecodeByteResponder(
                        emitter,
                        com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse.ADAPTER
                ) { result.element = it.toPresentationModel() },
                SingleErrorResponderWithException(emitter, Exception(name))
        )
        logResponse(name, result.element)
        return result.element
    }

    override fun subscribeAgentCollision(secretId: String): lf.n_2<List<CollisionAgent>> {
        return lf.n_2.k { emitter ->
            Fdclient.subscribeAgentCollision(
                    secretId,
                    ByteResponder { emitter.onNext(listOf(CollisionAgent.ADAPTER.decode(it))) },
                    ErrorResponder { error -> emitter.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun toggleTimerState(timeEntryId: String?): u_2<TimeEntry> {
        return u_2.f { s ->
            Fdclient.toggleTimerState(
                    timeEntryId,
                    ByteResponder { s.onSuccess(TimeEntry.ADAPTER.decode(it)) },
                    ErrorResponder { error -> s.onError(GOFdClientRxException(REASON to error)) }
            )
        }
    }

    override fun unSubscribe() {
        // Nothing is returned, so callers cannot observe when or whether Fdclient.unSubscribe ran
        // or failed.
        lf.a_2.i { emitter ->
            Fdclient.unSubscribe()
            emitter.onComplete()
        }.z(wf.a_2.c()).v()
    }
}
