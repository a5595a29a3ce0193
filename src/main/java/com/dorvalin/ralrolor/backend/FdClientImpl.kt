/*
 * Bridges the FdClient interface to the native Fdclient entry points by turning typed arguments
 * into strings or encoded message bytes, and decoding each byte reply through a message ADAPTER.
 * Most calls follow one sequence: declare a nullable local, give Fdclient a success responder
 * whose callback writes the decoded reply into that local plus an error responder, then read the
 * local once Fdclient returns. A result therefore exists only if the callback ran before that
 * return. Rx-style methods pass the caller's emitter to their responders and return the local even
 * when null. Most suspend methods run on Dispatchers.IO and turn a missing result into
 * FdBackendException.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentType
import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig
import com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse
import com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse
import com.dorvalin.ralrolor.backend.attachment.model.File
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.common.CompletableByteResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import io.reactivex.CompletableEmitter
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import com.dorvalin.ralrolor.backend.common.LogoutErrorResponder
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo
import com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsListResponse
import io.reactivex.Completable
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse
import com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule
import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.ticket.model.RecentList
import com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields
import com.dorvalin.ralrolor.backend.ticket.model.Solutions
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions
import com.dorvalin.ralrolor.backend.bootstrap.model.AnalyticsData
import com.dorvalin.ralrolor.backend.feedback.model.FeedbackForm
import timber.log.Timber

/**
 * Each call hands the emitter to a decode responder and an error responder, and logs the request
 * before the call and the response after it.
 */
// Ticket, service task and form calls: ones that answer through a SingleEmitter,
// and suspending ones that run on the IO dispatcher.
/**
 * Suspending calls that submit tickets and fetch or update the create and
 * email forms, each run on the IO dispatcher.
 */
// Suspend functions that submit and fetch ticket and service task forms, each run on the IO dispatcher.
/**
 * Each call hands Fdclient an encoded request plus a responder that decodes the reply into a
 * local, then reads that local once the call returns and throws FdBackendException if it is still
 * null.
 */
// Search, sort-option, recent-search and assign calls. Each call lets the responder
// fill the result during the Fdclient call, logs the response, and returns the result
// or throws FdBackendException when none arrived.
/**
 * Implementation of the FdClient interface that interacts with
 * the native client layer (Fdclient)
 */
class FdClientImpl(
        private val iris: IrisClient
) : FdClient {

    // ---- from FdClientImpl.kt
    override fun getGroupsByTypeRx(agentType: String, emitter: SingleEmitter<List<Group>>): List<Group>? {
        // Only the success callback writes this, so it stays null when Fdclient answers through
        // the error responder or does not call back before returning; this Rx form writes no
        // request or response log.
        var response: List<Group>? = null
        // Only the results list of the decoded GroupListResponse is kept; the wrapper itself is
        // dropped.
        Fdclient.getGroupsByType(
                agentType,
                SingleDecodeByteResponder(emitter,GroupListResponse.ADAPTER){response = it.results},
                                          SingleErrorResponder(emitter))
        return response
    }

    /**
     * Rx twin of the suspend getAgentsByType: same Fdclient call, but the agent type arrives
     * already as a string, nothing is logged, and null is returned rather than thrown when no
     * reply was stored.
     */
    override fun getAgentsByTypeRx(agentType: String, groupId: String, emitter: SingleEmitter<List<Agent>>): List<Agent>? {
        var response: List<Agent>? = null
        Fdclient.getAgentsByType(
                agentType,groupId,
                SingleDecodeByteResponder(emitter,AgentListResponse.ADAPTER){response = it.results},
                                          SingleErrorResponder(emitter))
        return response
    }

    /**
     * Converts the AgentType through its value to the string Fdclient expects; an empty results
     * list from a successful reply is returned as is, and only a reply that never reached the
     * callback ends in FdBackendException.
     */
    override suspend fun getGroupsByType(agentType: AgentType): List<Group> = withContext(Dispatchers.IO) {
        logRequest("getGroupsByType",agentType)
        var response: List<Group>? = null
        Fdclient.getGroupsByType(
                agentType.value.toString(),
                CoroutineByteResponder(GroupListResponse.ADAPTER){response = it.results},
                                          CoroutineErrorResponder())
        logResponse("getGroupsByType", response)
        response ?: throw FdBackendException()
    }

    /**
     * Sends only group.id along with the ticket id; unlike most suspend calls here, a missing
     * reply yields null instead of FdBackendException, so callers have to handle null.
     */
    override suspend fun setGroup(ticketId: String, group: Group): Ticket? = withContext(Dispatchers.IO) {
        logRequest("setGroup",ticketId,group)
        var response: Ticket? = null
        Fdclient.setGroup(
                ticketId, group.id,
                CoroutineByteResponder(Ticket.ADAPTER){response = it},
                                          CoroutineErrorResponder())
        logResponse("setGroup", response)
        response
    }

    /**
     * Mirror of setGroup that sends agent.id; returns the Ticket decoded from the reply, or null
     * when none was stored.
     */
    override suspend fun setAgent(ticketId: String, agent: Agent): Ticket? = withContext(Dispatchers.IO) {
        logRequest("setAgent",ticketId,agent)
        var response: Ticket? = null
        Fdclient.setAgent(
                ticketId, agent.id,
                CoroutineByteResponder(Ticket.ADAPTER){response = it},
                                          CoroutineErrorResponder())
        logResponse("setAgent", response)
        response
    }

    /**
     * Writes no request log entry; the StatusField reply is unwrapped to its results list, and an
     * empty list is returned without error.
     */
    override suspend fun getStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                          CoroutineErrorResponder()
        )
        logResponse("getStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    /**
     * Same shape as getStatusFieldChoices and also decodes StatusField, but goes through
     * Fdclient's service status choices call.
     */
    override suspend fun getServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getServiceStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                                 CoroutineErrorResponder()
        )
        logResponse("getServiceStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    /**
     * Third StatusField variant; which choices each of the three returns is decided inside
     * Fdclient, not in this class.
     */
    override suspend fun getAllServiceStatusFieldChoices(): List<Status> = withContext(Dispatchers.IO) {
        var result: List<Status>? = null
        Fdclient.getAllServiceStatusFieldChoices(
                CoroutineByteResponder(StatusField.ADAPTER){result = it.results},
                                                    CoroutineErrorResponder()
        )
        logResponse("getAllServiceStatusFieldChoices", result)
        result ?: throw FdBackendException()
    }

    /**
     * Logs both the agent type and the group id before the call; the group id goes to Fdclient
     * unchanged.
     */
    override suspend fun getAgentsByType(agentType: AgentType, groupId: String): List<Agent> = withContext(Dispatchers.IO) {
        logRequest("getAgentsByType", agentType, groupId)
        var result: List<Agent>? = null
        Fdclient.getAgentsByType(
                agentType.value.toString(),
                groupId,
                CoroutineByteResponder(AgentListResponse.ADAPTER){result = it.results},
                CoroutineErrorResponder()
        )
        logResponse("getAgentsByType", result)
        result ?: throw FdBackendException()
    }

    /**
     * Fdclient takes paging as strings: pageNumber is converted here, e.g. 3 becomes "3", while
     * pageSize is already a string and passes through. Returns the decoded response, or null if it
     * was not stored before the call returned.
     */
    override fun getTicketList(filterId: String, pageNumber: Int, pageSize: String, emitter: SingleEmitter<*>): TicketListResponse? {
        var ticketListResponse: TicketListResponse? = null
        logRequest("getTicketList",filterId,pageNumber, pageSize)
        Fdclient.getTicketList(
            filterId,
            pageNumber.toString(),
            pageSize,
            SingleDecodeByteResponder(emitter,TicketListResponse.ADAPTER){ticketListResponse = it},
            SingleErrorResponder(emitter)
        )
        logResponse("getTicketList", ticketListResponse)
        return ticketListResponse
    }

    // ---- from FdClientImpl.2.kt
    override suspend fun getMarketplaceData(attribute: String): String =
        withContext(Dispatchers.IO) {
            // No responder is involved: the string Fdclient returns is logged and handed straight
            // back.
            logRequest("getMarketplaceData", attribute)
            val response = Fdclient.getMarketplaceData(attribute)
            logResponse("getMarketplaceData", response)
            response
        }

    /**
     * Sends the whole current form encoded to bytes together with the field id and its new state;
     * the Form decoded from the reply is returned in place of the one passed in, or
     * FdBackendException is thrown if none arrived.
     */
    override suspend fun updateFormFieldState(form: Form, id: String, state: String): Form =
        withContext(Dispatchers.IO) {
            logRequest("updateFormFieldState", form, id, state)
            var response: Form? = null
            Fdclient.updateFormFieldState(
                form.encode(),
                id,
                state, CoroutineByteResponder(Form.ADAPTER) {
                    response = it
                },
                CoroutineErrorResponder()

            )
            logResponse("updateFormFieldState", response)
            response ?: throw FdBackendException()
        }

    /**
     * Returns the boolean Fdclient gives back directly, with the ticket id as the only input.
     */
    override suspend fun enterMarketplaceTicketScope(ticketId: String): Boolean =
        withContext(Dispatchers.IO) {
            logRequest("enterMarketplaceTicketScope", ticketId)
            val response = Fdclient.enterMarketplaceTicketScope(ticketId)
            logResponse("enterMarketplaceTicketScope", response)
            response
        }

    /**
     * The loading runs on the IO dispatcher, but the also block that logs its result runs after
     * withContext returns, back on the caller's context.
     */
    override suspend fun getMarketplaceConfig(): MarketplaceConfig =
        withContext(Dispatchers.IO) {
            loadMarketplaceConfig()
        }.also {
            logResponse("getMarketplaceConfig", it)
        }

    /**
     * Wraps the raw files in one AttachmentResponse and encodes that wrapper, so the native call
     * receives a single message built from the whole list; this call writes no log.
     */
    override fun uploadAttachmentBytesWithContentType(
        files: List<File>,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        // The safe call on the decoded reply leaves this null when the reply itself is null, as
        // well as when the callback never ran.
        var resultant: List<Attachment>? = null
        Fdclient.uploadAttachmentBytesWithContentType(
            AttachmentResponse.ADAPTER.encode(AttachmentResponse(files)),
            SingleDecodeByteResponder(
                emitter,
                BulkAttachmentResponse.ADAPTER
            ) { resultant = it?.attachments },
            SingleErrorResponder(emitter)
        )
        return resultant
    }

    /**
     * Looks up a single attachment by id and returns the decoded Attachment, or null if no reply
     * was stored before Fdclient returned; unlike the bulk upload, it writes no log.
     */
    override fun fetchAttachmentDetail(id: String, emitter: SingleEmitter<*>): Attachment? {
        var resultant: Attachment? = null
        Fdclient.fetchAttachmentDetail(
            id,
            SingleDecodeByteResponder(
                emitter,
                Attachment.ADAPTER
            ) { resultant = it },
            SingleErrorResponder(emitter)
        )
        return resultant
    }

    /**
     * Takes an already-built AttachmentResponse, whereas uploadAttachmentBytesWithContentType
     * builds one from a file list; both decode a BulkAttachmentResponse and return its
     * attachments.
     */
    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        var resultant: List<Attachment>? = null
        logRequest("bulkUploadAttachmentBytes", attachmentResponse)
        Fdclient.bulkUploadAttachmentBytes(
            AttachmentResponse.ADAPTER.encode(attachmentResponse),
            SingleDecodeByteResponder(emitter, BulkAttachmentResponse.ADAPTER) {
                resultant = it?.attachments
            },
            SingleErrorResponder(emitter)
        )
        logResponse("bulkUploadAttachmentBytes", resultant)
        return resultant
    }

    /**
     * Success is recorded only by the flag the byte responder sets, and the reply body is
     * discarded by the underscore parameter; the emitter goes only to the error responder. Returns
     * false when Fdclient reported an error or did not call back before returning.
     */
    override fun deleteAttachment(attachmentId: String, emitter: CompletableEmitter): Boolean {
        var resultant = false
        logRequest("deleteAttachment", attachmentId)
        Fdclient.deleteAttachment(
            attachmentId,
            CompletableByteResponder { _ ->
                resultant = true
            },
            CompletableErrorResponder(emitter)
        )
        logResponse("deleteAttachment", resultant)
        return resultant
    }

    /**
     * The error responder is built with an Exception whose message is the call name; note that the
     * Fdclient method is spelled forgotHelpdeskURL, with a lowercase d.
     */
    override fun forgotHelpDeskURL(email: String, emitter: SingleEmitter<*>): PostResponse? {
        var resultant: PostResponse? = null
        logRequest("forgotHelpDeskURL", email)
        Fdclient.forgotHelpdeskURL(
            email,
            SingleDecodeByteResponder(emitter, PostResponse.ADAPTER) { resultant = it },
            SingleErrorResponderWithException(emitter, Exception("forgotHelpDeskURL"))
        )
        logResponse("forgotHelpDeskURL", resultant)
        return resultant
    }

    /**
     * Takes no request arguments and writes no request log; the response is logged under
     * mobileOnBoardingResponse, the same text used for its error Exception.
     */
    override fun getMobileOnBoardingSteps(
        emitter: SingleEmitter<*>
    ): OnboardingStepResponse? {
        var resultant: OnboardingStepResponse? = null
        Fdclient.getOnboardingSteps(
            SingleDecodeByteResponder(emitter, OnboardingStepResponse.ADAPTER) { resultant = it },
            SingleErrorResponderWithException(emitter, Exception("mobileOnBoardingResponse"))
        )
        logResponse("mobileOnBoardingResponse", resultant)
        return resultant
    }

    /**
     * Only the domain appears in the request log; the perishable token is passed to Fdclient but
     * never to logRequest.
     */
    override fun getAuthTokenFromPerishable(
        perishableToken: String,
        domain: String,
        emitter: SingleEmitter<*>
    ): MobileAuthResponse? {
        var resultant: MobileAuthResponse? = null
        logRequest("getAuthTokenFromPerishable", "Domain: $domain")
        Fdclient.getMobileAuthToken(
            perishableToken,
            domain,
            SingleDecodeByteResponder(emitter, MobileAuthResponse.ADAPTER) { resultant = it },
            SingleErrorResponderWithException(emitter, Exception("getAuthTokenFromPerishable"))
        )
        logResponse("getAuthTokenFromPerishable", resultant)
        return resultant
    }

    // ---- from FdClientImpl.3.kt
    override fun updateActivationEmail(newEmail: String, emitter: SingleEmitter<*>): MobileAuthResponse? {
        // The name used for logging and for the error Exception comes from the function reference,
        // so renaming the method also renames its log entries.
        var response: MobileAuthResponse? = null

        logRequest(::updateActivationEmail.name, "newEmail: $newEmail")
        Fdclient.updateActivationEmail(
                newEmail,
                SingleDecodeByteResponder(emitter, MobileAuthResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::updateActivationEmail.name))
        )
        logResponse(::updateActivationEmail.name, response)

        return response
    }

    /**
     * Has no input; the reply is decoded as a PostResponse, and null is returned if none was
     * stored.
     */
    override fun resendActivationEmail(emitter: SingleEmitter<*>): PostResponse? {
        var response: PostResponse? = null
        logRequest(::resendActivationEmail.name)

        Fdclient.resendActivationEmail(
                SingleDecodeByteResponder(emitter, PostResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::resendActivationEmail.name))
        )

        logResponse(::resendActivationEmail.name, response)
        return response
    }

    /**
     * Builds a Form from the given fields with the third argument true, the flag other calls here
     * pass as buildFromUi, and keeps formId even when it is null; the reply from
     * updateAdminProfileOnboarding is decoded as an OnboardingStepResponse.
     */
    override fun submitUpdateProfileForm(formsAsList: List<FormField>, formId: String?, emitter: SingleEmitter<*>): OnboardingStepResponse? {
        var response: OnboardingStepResponse? = null
        logRequest(::submitUpdateProfileForm.name, "Forms: $formsAsList FormId: $formId")
        val formRequest = Form(formId, formsAsList, true)
        Fdclient.updateAdminProfileOnboarding(
                Form.ADAPTER.encode(formRequest),
                SingleDecodeByteResponder(emitter, OnboardingStepResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::submitUpdateProfileForm.name))
        )
        logResponse(::submitUpdateProfileForm.name, response)
        return response
    }

    /**
     * Fetches a Form through Fdclient.getUpdateAdminProfileForm and returns it, or null when
     * nothing was stored before the call returned.
     */
    override fun getUpdateAdminProfileForm(emitter: SingleEmitter<*>): Form? {
        var response: Form? = null
        logRequest(::getUpdateAdminProfileForm.name)
        Fdclient.getUpdateAdminProfileForm(
                SingleDecodeByteResponder(emitter, Form.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::getUpdateAdminProfileForm.name))
        )
        logResponse(::getUpdateAdminProfileForm.name, response)
        return response
    }

    /**
     * Maps to Fdclient.isAdminLogin and returns the decoded AdminInfo rather than a boolean, so
     * reading admin status from it is left to the caller.
     */
    override fun isUserAdmin(emitter: SingleEmitter<*>): AdminInfo? {
        var response: AdminInfo? = null
        logRequest(::isUserAdmin.name)
        Fdclient.isAdminLogin(
                SingleDecodeByteResponder(emitter, AdminInfo.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::isUserAdmin.name))
        )
        logResponse(::isUserAdmin.name, response)
        return response
    }

    /**
     * ticketId is nullable and forwarded unchanged; the list comes back as a TicketListResponse
     * and is logged under serviceTaskList rather than the method name.
     */
    override fun getServiceTaskList(ticketId: String?, emitter: SingleEmitter<*>): TicketListResponse? {
        var response: TicketListResponse? = null
        logRequest("serviceTaskList", ticketId)
        Fdclient.getServiceTaskListForTicketId(
                ticketId,
                SingleDecodeByteResponder(emitter, TicketListResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception("serviceTaskList"))
        )
        logResponse("serviceTaskList", response)
        return response
    }

    /**
     * The reply is decoded as a whole ServiceTaskListResponse and returned as is; no count is
     * extracted here.
     */
    override fun getAssociatedTicketCount(ticketId: String?, emitter: SingleEmitter<*>): ServiceTaskListResponse? {
        var response: ServiceTaskListResponse? = null
        logRequest("associatedTicketCount", ticketId)
        Fdclient.getAssociatedTicketCountForTicketId(
                ticketId,
                SingleDecodeByteResponder(emitter, ServiceTaskListResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception("associatedTicketCount"))
        )
        logResponse("associatedTicketCount", response)
        return response
    }

    /**
     * Failures go to LogoutErrorResponder instead of SingleErrorResponderWithException, as in the
     * Rx getCurrentAgent; the suspend getUserAbilities uses the same Fdclient call with coroutine
     * responders.
     */
    override fun userAbilities(emitter: SingleEmitter<*>): UserAbilities? {
        var response: UserAbilities? = null
        logRequest("getUserAbilities")
        Fdclient.getUserAbilities(
                SingleDecodeByteResponder(emitter, UserAbilities.ADAPTER, { response = it }),
                LogoutErrorResponder(emitter, Exception("getUserAbilities"))
        )
        logResponse("getUserAbilities", response)
        return response
    }

    /**
     * Completable.create defers the work until subscription; the onSubscribe object built here
     * with this client and the token is invoked once for each subscriber.
     */
    override fun irisRegisterDevice(fcmToken: String): Completable {
        return Completable.create(irisRegisterDeviceOnSubscribe(this, fcmToken))
    }

    /**
     * Rx form of the current agent lookup; failures go to LogoutErrorResponder with an Exception
     * named getCurrentAgent, and null is returned if no Agent was stored.
     */
    override fun getCurrentAgent(emitter: SingleEmitter<*>): Agent? {
        var response: Agent? = null
        logRequest("getCurrentAgent")
        Fdclient.getCurrentAgent(
                SingleDecodeByteResponder(emitter, Agent.ADAPTER, { response = it }),
                LogoutErrorResponder(emitter, Exception("getCurrentAgent"))
        )
        logResponse("getCurrentAgent", response)
        return response
    }

    // Gets all tickets associated with the given ticket
    override fun getAssociatedTickets(ticketId: String, emitter: SingleEmitter<*>): ChildTicketsListResponse? {
        // Decodes a ChildTicketsListResponse; null is returned when no reply was stored before
        // Fdclient returned.
        var response: ChildTicketsListResponse? = null
        logRequest("getAssociatedTickets", ticketId)
        Fdclient.getAssociatedTickets(
                ticketId,
                SingleDecodeByteResponder(emitter, ChildTicketsListResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception("getAssociatedTickets"))
        )
        logResponse("getAssociatedTickets", response)
        return response
    }

    // ---- from FdClientImpl.4.kt
    override fun getPrimeAssociationTicket(
        ticketId: String,
        emitter: SingleEmitter<*>
    ): Ticket? {
        // Rx form; the suspend overload of the same name goes through primeAssociationTicketFrom
        // instead of calling Fdclient here.
        var ticket: Ticket? = null
        logRequest("getPrimeAssociationTicket", ticketId)
        Fdclient.getPrimeAssociationTicket(
            ticketId,
            SingleDecodeByteResponder(
                emitter,
                Ticket.ADAPTER
            ) {
                ticket = it
            },
            SingleErrorResponderWithException(
                emitter,
                Exception("getPrimeAssociationTicket")
            )
        )
        logResponse("getPrimeAssociationTicket", ticket)
        return ticket
    }

    /**
     * The form id is sent twice: once as its own argument and once inside the encoded Form built
     * from the fields with buildFromUi set.
     */
    override fun updateTicketFields(
        formId: String,
        formFields: List<FormField>,
        emitter: SingleEmitter<*>
    ): Form? {
        var form: Form? = null
        logRequest("updateTicketFields", formId, formFields)
        Fdclient.updateTicketFields(
            formId,
            Form(
                id = formId,
                formFields = formFields,
                buildFromUi = true
            ).encode(),
            SingleDecodeByteResponder(
                emitter,
                Form.ADAPTER,
                onSuccess = {
                    form = it
                }
            ),
            SingleErrorResponderWithException(
                emitter,
                Exception("updateTicketFields")
            )
        )
        logResponse("updateTicketFields", form)
        return form
    }

    /**
     * Rx counterpart of getServiceTaskLocation: same Fdclient call, but null is returned instead
     * of throwing when no location was stored.
     */
    override fun getServiceTaskLocationRx(
        ticketId: String,
        emitter: SingleEmitter<*>
    ): ServiceLocation? {
        var serviceLocation: ServiceLocation? = null
        logRequest("getServiceTaskLocationRx", ticketId)
        Fdclient.getServiceTaskLocation(
            ticketId,
            SingleDecodeByteResponder(
                emitter,
                ServiceLocation.ADAPTER
            ) {
                serviceLocation = it
            },
            SingleErrorResponderWithException(
                emitter,
                Exception("getServiceTaskLocationRx")
            )
        )
        logResponse("getServiceTaskLocationRx", serviceLocation)
        return serviceLocation
    }

    /**
     * Throws FdBackendException when no ServiceLocation was decoded, so a value that is returned
     * is never null.
     */
    override suspend fun getServiceTaskLocation(
        ticketId: String
    ): ServiceLocation = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskLocation", ticketId)
        var serviceLocation: ServiceLocation? = null
        Fdclient.getServiceTaskLocation(
            ticketId,
            CoroutineByteResponder(ServiceLocation.ADAPTER) {
                serviceLocation = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getServiceTaskLocation", serviceLocation)
        serviceLocation ?: throw FdBackendException()
    }

    /**
     * Wraps UpdateServiceTaskLocationSubscriber, built with the ticket id and location, in a
     * Completable; nothing is sent until subscription, and this method writes no log.
     */
    override fun updateServiceTaskLocation(
        ticketId: String,
        serviceLocation: ServiceLocation
    ): Completable = Completable.create(
        UpdateServiceTaskLocationSubscriber(
            ticketId,
            serviceLocation
        )
    )

    /**
     * The whole Ticket is encoded and sent, not just its id, to fetch the service task create form
     * fields.
     */
    override suspend fun getServiceTaskTicketForm(
        ticket: Ticket
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getServiceTaskTicketForm", ticket)
        var form: Form? = null
        Fdclient.getServiceTaskCreateFormFields(
            ticket.encode(),
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getServiceTaskTicketForm", form)
        form ?: throw FdBackendException()
    }

    /**
     * Returns the full TicketDetailsResponse decoded from the reply, or throws FdBackendException
     * if none was stored.
     */
    override suspend fun getTicketDetails(
        ticketId: String
    ): TicketDetailsResponse = withContext(Dispatchers.IO) {
        logRequest("getTicketDetails", ticketId)
        var ticketDetailsResponse: TicketDetailsResponse? = null
        Fdclient.getTicketDetails(
            ticketId,
            CoroutineByteResponder(TicketDetailsResponse.ADAPTER) {
                ticketDetailsResponse = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getTicketDetails", ticketDetailsResponse)
        ticketDetailsResponse ?: throw FdBackendException()
    }

    /**
     * Only the parent ticket id is sent, whereas getServiceTaskTicketForm encodes the whole
     * Ticket.
     */
    override suspend fun getChildTicketCreateFormFields(
        ticketId: String
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getChildTicketCreateFormFields", ticketId)
        var form: Form? = null
        Fdclient.getChildTicketCreateFormFields(
            ticketId,
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getChildTicketCreateFormFields", form)
        form ?: throw FdBackendException()
    }

    /**
     * Wraps the edited fields in a Form with id "0" and buildFromUi set, then returns the Form
     * that Fdclient sends back; the other update-form calls here use the same "0" id.
     */
    override suspend fun getUpdateServiceTaskForm(
        formFields: List<FormField>
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getUpdateServiceTaskForm", formFields)
        val formRequest = Form("0", formFields, buildFromUi = true)
        var form: Form? = null
        Fdclient.updateServiceTaskForm(
            formRequest.encode(),
            CoroutineByteResponder(Form.ADAPTER) {
                form = it
            },
            CoroutineErrorResponder()
        )
        logResponse("getUpdateServiceTaskForm", form)
        form ?: throw FdBackendException()
    }

    // ---- from FdClientImpl.5.kt
    override suspend fun submitCreateServiceTask(ticket: Ticket, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        // The reply is a CreateServiceTaskResponse whose ticket field is kept; if that field is
        // null, the call still ends in FdBackendException.
        return withContext(Dispatchers.IO) {
            logRequest("submitCreateServiceTask", ticket, formFields, attachments)
            val form =
                Form.Builder().form_fields(formFields)
                    .build()
            var resultTicket: Ticket? = null
            // Attachment ids are joined with commas in list order, e.g. ids 12 and 34 become
            // "12,34".
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            Fdclient.submitServiceTaskForm(
                ticket.encode(),
                form.encode(),
                attachmentIds,
                CoroutineByteResponder(CreateServiceTaskResponse.ADAPTER) { data -> resultTicket = data.ticket },
                CoroutineErrorResponder()
            )
            logResponse("submitCreateServiceTask", resultTicket)
            resultTicket ?: throw FdBackendException()
        }
    }

    /**
     * Same request shape as submitCreateServiceTask (encoded parent Ticket, Form with only fields
     * set, comma-joined attachment ids), but the reply decodes directly as a Ticket.
     */
    override suspend fun submitChildTicketForm(ticket: Ticket, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return withContext(Dispatchers.IO){
            logRequest("submitChildTicketForm", ticket, formFields, attachments)
            val form =
                Form.Builder().form_fields(formFields)
                    .build()
            var resultTicket: Ticket? = null
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            Fdclient.submitChildTicketForm(
                ticket.encode(),
                form.encode(),
                attachmentIds,
                CoroutineByteResponder(Ticket.ADAPTER) { data -> resultTicket = data },
                CoroutineErrorResponder()
            )
            logResponse("submitChildTicketForm", resultTicket)
            resultTicket ?: throw FdBackendException()
        }
    }

    /**
     * Takes no input and writes no request log; returns the email create Form or throws
     * FdBackendException.
     */
    override suspend fun getEmailTicketForm(): Form {
        return withContext(Dispatchers.IO) {
            var resultForm: Form? = null

            Fdclient.getEmailCreateForm(
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getEmailTicketForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    /**
     * Sends the edited fields as a Form with id "0" to updateEmailFields and returns the Form in
     * the reply.
     */
    override suspend fun getUpdatedEmailForm(formFields: List<FormField>): Form {
        return withContext(Dispatchers.IO) {
            logRequest("getUpdatedEmailForm", formFields)
            val form = Form("0", formFields, true)
            var resultForm: Form? = null

            Fdclient.updateEmailFields(
                Form.ADAPTER.encode(form),
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getUpdatedEmailForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    /**
     * There is no parent ticket: only the encoded fields and the attachment id string go to
     * sendEmail, and the created Ticket is returned.
     */
    override suspend fun submitEmailTicketForm(formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return withContext(Dispatchers.IO) {
            logRequest("submitEmailTicketForm", formFields, attachments)
            val form = Form.Builder().form_fields(formFields).build()
            var resultTicket: Ticket? = null
            val attachmentIds = attachments.joinToString(",") { it.id.toString() }
            Fdclient.sendEmail(form.encode(), attachmentIds, CoroutineByteResponder(
                Ticket.ADAPTER) { data -> resultTicket = data }, CoroutineErrorResponder())
            logResponse("submitEmailTicketForm", resultTicket)
            resultTicket ?: throw FdBackendException()
        }
    }

    /**
     * Fetches the ticket create fields with no input and no request log, throwing
     * FdBackendException when none arrive.
     */
    override suspend fun getTicketCreateForm(): Form {
        return withContext(Dispatchers.IO){
            var resultForm: Form? = null

            Fdclient.getTicketCreateFields(
                CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getTicketCreateForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    /**
     * The ticket id goes as its own argument while the Form carries id "0", and only formFields
     * are logged. This is the same Fdclient.updateTicketFields used by the Rx updateTicketFields,
     * which instead puts the real form id inside the Form.
     */
    override suspend fun getUpdatedTicketCreateForm(ticketId: String, formFields: List<FormField>): Form {
        return withContext(Dispatchers.IO) {
            logRequest("getUpdatedTicketCreateForm", formFields)
            val form = Form("0", formFields, true)
            var resultForm: Form? = null

            Fdclient.updateTicketFields(
                ticketId, Form.ADAPTER.encode(form), CoroutineByteResponder(Form.ADAPTER) { data -> resultForm = data },
                CoroutineErrorResponder()
            )
            logResponse("getUpdatedTicketCreateForm", resultForm)
            resultForm ?: throw FdBackendException()
        }
    }

    // ---- from FdClientImpl.6.kt
    override suspend fun submitTicketCreateForm(
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("submitTicketCreateForm", formFields, attachments)

        // The builder sets only form_fields and leaves the id unset; editTicketSubmit calls the
        // same Fdclient.submitTicket with the ticket id as the form id, so in the request the id
        // is what separates a create from an edit.
        val data = Form.Builder().form_fields(formFields).build()
        val attachmentIds = attachments.joinToString(",") { attachment -> attachment.id.toString() }

        var response: Ticket? = null
        // A named handler is used in place of an inline lambda; it writes the captured local the
        // same way the inline callbacks elsewhere do.
        val responseHandler = { ticket: Ticket -> response = ticket }

        Fdclient.submitTicket(
            data.encode(),
            attachmentIds,
            CoroutineByteResponder(Ticket.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("submitTicketCreateForm", response)
        response ?: throw FdBackendException()
    }

    /**
     * Fdclient takes the email value first, then the requester name, then the email's own name
     * field; keep that order when changing this call.
     */
    override suspend fun getCreateTicketFormWithPrefilledEmail(
        requesterName: String,
        email: Email
    ): Form = withContext(Dispatchers.IO) {
        logRequest("getCreateTicketFormWithPrefilledEmail", requesterName, email)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }

        Fdclient.getTicketCreateFieldsWithRequester(
            email.value,
            requesterName,
            email.name,
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("getCreateTicketFormWithPrefilledEmail", response)
        response ?: throw FdBackendException()
    }

    /**
     * Fetches the current fields of an existing ticket by id and returns them as a Form, or throws
     * FdBackendException.
     */
    override suspend fun getTicketEditForm(ticketId: String): Form = withContext(Dispatchers.IO) {
        logRequest("getTicketEditForm", ticketId)
        var form: Form? = null
        val responseHandler = { result: Form -> form = result }

        Fdclient.getTicketFields(
            ticketId,
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("getTicketEditForm", form)
        form ?: throw FdBackendException()
    }

    override suspend fun editTicketSubmit(
        ticketId: String,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket = withContext(Dispatchers.IO) {
        logRequest("editTicketSubmit", ticketId, formFields, attachments)
        // The form id is the ticket id and buildFromUi is set, e.g. ticket "42" yields Form("42",
        // fields, true).
        val data = Form(ticketId,formFields, true)
        val attachmentIds = attachments.joinToString(",") { attachment -> attachment.id.toString() }
        var response: Ticket? = null
        val responseHandler = { ticket: Ticket -> response = ticket }

        Fdclient.submitTicket(
            data.encode(),
            attachmentIds,
            CoroutineByteResponder(Ticket.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )

        logResponse("editTicketSubmit", response)
        response ?: throw FdBackendException()
    }

    /**
     * Passes the ticket id and then the status id; the decoded edit Form is returned, or
     * FdBackendException if none arrived.
     */
    override suspend fun getEditTicketWithStatusPreFilled(ticketId: String, statusId: String): Form = withContext(Dispatchers.IO){
        logRequest("getEditTicketWithStatusPreFilled",ticketId,statusId)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }
        Fdclient.getTicketFieldsWithSetStatus(ticketId,statusId, CoroutineByteResponder(Form.ADAPTER,responseHandler),CoroutineErrorResponder())
        logResponse("getEditTicketWithStatusPreFilled", response)
        response ?: throw FdBackendException()
    }

    /**
     * The return type is inferred from the withContext block, which ends in a Ticket or a throw,
     * so the method returns Ticket.
     */
    override suspend fun submitIndependentServiceTaskForm(formFields: List<FormField>, attachments: List<Attachment>) = withContext(Dispatchers.IO){
       logRequest("submitIndependentServiceTaskForm",formFields, attachments)
        val data = Form.Builder().form_fields(formFields).build()
        val attachmentIds = attachments.joinToString(","){ attachment -> attachment.id.toString()  }
        var response : Ticket? = null
        val responseHandler = { ticket: Ticket -> response = ticket }
        Fdclient.submitIndependentServiceTaskForm(data.encode(), attachmentIds, CoroutineByteResponder(Ticket.ADAPTER,responseHandler),
            CoroutineErrorResponder())
        logResponse("submitIndependentServiceTaskForm", response)
        response ?: throw FdBackendException()
    }

    /**
     * The request is logged under getUpdatedTicketCreateForm while the response uses this call's
     * own name, so the two log lines of one call carry different names.
     */
    override suspend fun getUpdatedIndependentServiceTaskForm(formFields: List<FormField>): Form = withContext(Dispatchers.IO) {
        logRequest("getUpdatedTicketCreateForm", formFields)
        val data = Form("0",formFields, true)
        var response: Form? = null
        val responseHandler = { form: Form -> response = form }
        Fdclient.updateIndependentServiceTaskForm(
            Form.ADAPTER.encode(data),
            CoroutineByteResponder(Form.ADAPTER, responseHandler),
            CoroutineErrorResponder()
        )
        logResponse("getUpdatedIndependentServiceTaskForm", response)
        response ?: throw FdBackendException()

    }

    // ---- from FdClientImpl.7.kt
    override suspend fun getUpdateContactInfoIndependentServiceTaskForm(
        requesterId: String,
        formFields: List<FormField>
    ): Form {
        // The requester id travels as its own argument, and the fields go as a Form with id "0".
        return withContext(Dispatchers.IO) {
            "getUpdateContactInfoIndependentServiceTaskForm".logRequest(formFields)
            val form = Form("0", formFields, true)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) {
                    result = it
                }
            Fdclient.updateContactInfoIndependentServiceTaskForm(
                requesterId,
                Form.ADAPTER.encode(form),
                byteResponder,
                CoroutineErrorResponder()
            )
            "getUpdateContactInfoIndependentServiceTaskForm".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Sends only the email value and the email name, without a separate requester name, unlike
     * getCreateTicketFormWithPrefilledEmail.
     */
    override suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form {
        return withContext(Dispatchers.IO) {
            "getIndependentServiceTaskCreateFormFieldsWithRequester".logRequest(email)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) {
                    result = it
                }
            Fdclient.getIndependentServiceTaskCreateFormFieldsWithRequester(
                email.value,
                email.name,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getIndependentServiceTaskCreateFormFieldsWithRequester".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * No input and no request log; returns the independent service task create Form or throws
     * FdBackendException.
     */
    override suspend fun getIndependentServiceTaskCreateForm(): Form {
        return withContext(Dispatchers.IO) {
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getIndependentServiceTaskCreateFormFields(
                byteResponder,
                CoroutineErrorResponder()
            )
            "getIndependentServiceTaskCreateForm".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Same ticket-then-status argument order as getEditTicketWithStatusPreFilled, but through the
     * service task fields call.
     */
    override suspend fun getServiceTaskFieldsWithStatus(ticketId: String, statusId: String): Form {
        return withContext(Dispatchers.IO) {
            "getServiceTaskFieldsWithStatus".logRequest(ticketId, statusId)
            var result: Form? = null
            val byteResponder =
                CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getServiceTaskFieldsWithStatus(
                ticketId,
                statusId,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceTaskFieldsWithStatus".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Fetches a service task's current fields by ticket id; writes no request log.
     */
    override suspend fun getServiceEditTicket(ticketId: String): Form {
        return withContext(Dispatchers.IO) {
            var result: Form? = null
            val byteResponder = CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.getServiceTaskFields(
                ticketId,
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceEditTicket".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Like getUpdatedTicketCreateForm: the ticket id goes separately and the Form has id "0", but
     * the call is routed to updateServiceTaskFields.
     */
    override suspend fun getServiceTaskUpdatedTicket(
        ticketId: String,
        formFields: List<FormField>
    ): Form {
        return withContext(Dispatchers.IO) {
            "getServiceTaskUpdatedTicket".logRequest(formFields)
            val form = Form("0", formFields, true)
            var result: Form? = null

            val byteResponder = CoroutineByteResponder(Form.ADAPTER) { result = it }
            Fdclient.updateServiceTaskFields(
                ticketId,
                form.encode(),
                byteResponder,
                CoroutineErrorResponder()
            )
            "getServiceTaskUpdatedTicket".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * A null schedule is not rejected: the safe call hands Fdclient null in place of encoded
     * bytes.
     */
    override suspend fun setNotificationSchedule(notificationSchedule: NotificationSchedule?): PostResponse {
        return withContext(Dispatchers.IO) {
            var result: PostResponse? = null
            "setNotificationSchedule".logRequest(notificationSchedule)
            val byteResponder = CoroutineByteResponder(PostResponse.ADAPTER) { result = it }
            Fdclient.setNotificationSchedule(
                notificationSchedule?.encode(),
                byteResponder,
                CoroutineErrorResponder()
            )
            "setNotificationSchedule".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Not a suspend function and not moved to Dispatchers.IO, so the Fdclient call runs on
     * whatever thread calls this, even though it uses the coroutine responders; the page number
     * goes through as an Int.
     */
    override fun searchTickets(query: String, pageNumber: Int): TicketListResponse {
        "searchTickets".logRequest(query, pageNumber)
        var result: TicketListResponse? = null
        val byteResponder = CoroutineByteResponder(TicketListResponse.ADAPTER) { result = it }
        Fdclient.searchTickets(query, pageNumber, byteResponder, CoroutineErrorResponder())
        "searchTickets".logResponse(result)
        return result ?: throw FdBackendException()
    }

    // ---- from FdClientImpl.8.kt
    override fun searchTasks(query: String, pageNumber: Int): ServiceTaskListResponse {
        "searchTasks".logRequest(query, pageNumber)

        // Same caller-thread shape as searchTickets, decoding a ServiceTaskListResponse page or
        // throwing FdBackendException.
        var result: ServiceTaskListResponse? = null
        Fdclient.searchTasks(
            query,
            pageNumber,
            CoroutineByteResponder(
                ServiceTaskListResponse.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchTasks".logResponse(result)
        return result ?: throw FdBackendException()
    }

    /**
     * Caller-thread search like searchTickets; returns a CustomerList page or throws
     * FdBackendException.
     */
    override fun searchCustomers(query: String, pageNumber: Int): CustomerList {
        "searchCustomers".logRequest(query, pageNumber)

        var result: CustomerList? = null
        Fdclient.searchCustomers(
            query,
            pageNumber,
            CoroutineByteResponder(
                CustomerList.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchCustomers".logResponse(result)
        return result ?: throw FdBackendException()
    }

    /**
     * Caller-thread search like searchTickets; returns the Solutions page decoded from the reply
     * or throws FdBackendException.
     */
    override fun searchSolutions(query: String, pageNumber: Int): Solutions {
        "searchSolutions".logRequest(query, pageNumber)

        var result: Solutions? = null
        Fdclient.searchSolutions(
            query,
            pageNumber,
            CoroutineByteResponder(
                Solutions.ADAPTER
            ) { result = it },
            CoroutineErrorResponder()
        )

        "searchSolutions".logResponse(result)
        return result ?: throw FdBackendException()
    }

    /**
     * Returns the TicketSortOrderOptions reply, or throws FdBackendException when none was stored.
     */
    override suspend fun searchSortOptions(): TicketSortOrderOptions {
        return withContext(Dispatchers.IO) {
            "searchSortOptions".logRequest()
            var result: TicketSortOrderOptions? = null
            Fdclient.searchSortOptions(
                CoroutineByteResponder(
                    TicketSortOrderOptions.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "searchSortOptions".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Reads the sort option that is currently selected, decoded as SelectedSortFields.
     */
    override suspend fun getSelectedSearchSortOption(): SelectedSortFields {
        return withContext(Dispatchers.IO) {
            "getSelectedSearchSortOption".logRequest()
            var result: SelectedSortFields? = null
            Fdclient.getSelectedSearchSortOption(
                CoroutineByteResponder(
                    SelectedSortFields.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "getSelectedSearchSortOption".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * sortBy may be null and is forwarded as is; the PostResponse reply is returned.
     */
    override suspend fun setSelectedSearchSortOption(
        sortBy: String?
    ): PostResponse {
        return withContext(Dispatchers.IO) {
            "setSelectedSearchSortOption".logRequest(sortBy)
            var result: PostResponse? = null
            Fdclient.setSelectedSearchSortOption(
                sortBy,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "setSelectedSearchSortOption".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Returns the recent searches decoded as a RecentList, or throws FdBackendException when none
     * arrive.
     */
    override suspend fun getRecentSearches(): RecentList {
        return withContext(Dispatchers.IO) {
            "getRecentSearches".logRequest()
            var result: RecentList? = null
            Fdclient.getRecentSearches(
                CoroutineByteResponder(
                    RecentList.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "getRecentSearches".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Null search terms are forwarded unchanged to Fdclient; the PostResponse reply is returned.
     */
    override suspend fun saveToRecentSearches(searchTerm: String?): PostResponse {
        return withContext(Dispatchers.IO) {
            "saveToRecentSearches".logRequest(searchTerm)
            var result: PostResponse? = null
            Fdclient.saveToRecentSearches(
                searchTerm,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "saveToRecentSearches".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Unwraps the views list from TicketFilterViews; an empty list from a reply is returned, and
     * only a missing reply throws.
     */
    override suspend fun getServiceTaskFilterViews(): List<TicketFilterView> {
        return withContext(Dispatchers.IO) {
            var result: List<TicketFilterView>? = null
            Fdclient.getServiceTaskFilterViews(
                CoroutineByteResponder(
                    TicketFilterViews.ADAPTER
                ) { result = it.views },
                CoroutineErrorResponder()
            )
            "getServiceTaskFilterViews".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    /**
     * Both ids are nullable and forwarded unchanged; the PostResponse reply is returned.
     */
    override suspend fun assign(ticketId: String?, requestorId: String?): PostResponse {
        return withContext(Dispatchers.IO) {
            "assign".logRequest(ticketId, requestorId)
            var result: PostResponse? = null
            Fdclient.assign(
                ticketId,
                requestorId,
                CoroutineByteResponder(
                    PostResponse.ADAPTER
                ) { result = it },
                CoroutineErrorResponder()
            )
            "assign".logResponse(result)
            result ?: throw FdBackendException()
        }
    }

    // ---- from FdClientImpl.9.kt
    override suspend fun setSelectedFilter(ticketFilterView: TicketFilterView): PostResponse = withContext(Dispatchers.IO) {
        // The whole filter view is encoded to bytes and sent; return@withContext makes the block's
        // value explicit.
        logRequest("setSelectedFilter", ticketFilterView)
        var setSelectedFilterResponse: PostResponse? = null
        var bytes = ticketFilterView.encode()
        Fdclient.setSelectedFilter(bytes,
                CoroutineByteResponder(PostResponse.ADAPTER) { setSelectedFilterResponse = it },
                CoroutineErrorResponder())
        logResponse("setSelectedFilter", setSelectedFilterResponse)
        return@withContext setSelectedFilterResponse ?: throw FdBackendException()
    }


    /**
     * Coroutine counterpart of userAbilities: the same Fdclient.getUserAbilities call, but errors
     * go to CoroutineErrorResponder rather than LogoutErrorResponder, and a missing reply throws.
     */
    override suspend fun getUserAbilities(): UserAbilities = withContext(Dispatchers.IO) {
        logRequest("getUserAbilities")
        var getUserAbilitiesResponse: UserAbilities? = null
        Fdclient.getUserAbilities(
                CoroutineByteResponder(UserAbilities.ADAPTER) { getUserAbilitiesResponse = it },
                CoroutineErrorResponder())
        logResponse("getUserAbilities", getUserAbilitiesResponse)
        return@withContext getUserAbilitiesResponse ?: throw FdBackendException()
    }

    /**
     * Encodes the whole FeedbackForm and sends it to Fdclient.submitFeedback, returning its
     * PostResponse.
     */
    override suspend fun submitAppFeedBack(feedbackForm: FeedbackForm): PostResponse = withContext(Dispatchers.IO) {
        logRequest("submitAppFeedBack", feedbackForm)
        var submitAppFeedBackResponse: PostResponse? = null
        var bytes = feedbackForm.encode()
        Fdclient.submitFeedback(bytes,
                CoroutineByteResponder(PostResponse.ADAPTER) { submitAppFeedBackResponse = it },
                CoroutineErrorResponder())
        logResponse("submitAppFeedBack", submitAppFeedBackResponse)
        return@withContext submitAppFeedBackResponse ?: throw FdBackendException()
    }

    /**
     * Delegates to currentAgentFrom with this client, on the IO dispatcher; the Fdclient work is
     * defined there, not here.
     */
    override suspend fun getCurrentAgent(): Agent = withContext(Dispatchers.IO) { currentAgentFrom(this@FdClientImpl) }

    /**
     * Returns the AnalyticsData decoded from the reply, or throws FdBackendException.
     */
    override suspend fun getDataForAnalytics(): AnalyticsData = withContext(Dispatchers.IO) {
        logRequest("getDataForAnalytics")
        var getDataForAnalyticsResponse: AnalyticsData? = null
        Fdclient.getDataForAnalytics(
                CoroutineByteResponder(AnalyticsData.ADAPTER) { getDataForAnalyticsResponse = it },
                CoroutineErrorResponder())
        logResponse("getDataForAnalytics", getDataForAnalyticsResponse)
        return@withContext getDataForAnalyticsResponse ?: throw FdBackendException()
    }

    /**
     * Passes the token to Fdclient.initUser and returns the PostResponse from the reply.
     */
    override suspend fun initUser(token: String): PostResponse = withContext(Dispatchers.IO) {
        // The token is a credential and is kept out of the request log
        logRequest("initUser")
        var initUserResponse: PostResponse? = null
        Fdclient.initUser(token,
                CoroutineByteResponder(PostResponse.ADAPTER) { initUserResponse = it },
                CoroutineErrorResponder())
        logResponse("initUser", initUserResponse)
        return@withContext initUserResponse ?: throw FdBackendException()
    }

    /**
     * Takes no input; returns the PostResponse from the unregister call, or throws
     * FdBackendException.
     */
    override suspend fun irisUnregisterDevice(): PostResponse = withContext(Dispatchers.IO) {
        logRequest("irisUnregisterDevice")
        var irisUnregisterDeviceResponse: PostResponse? = null
        Fdclient.irisUnregisterDevice(
                CoroutineByteResponder(PostResponse.ADAPTER) { irisUnregisterDeviceResponse = it },
                CoroutineErrorResponder())
        logResponse("irisUnregisterDevice", irisUnregisterDeviceResponse)
        return@withContext irisUnregisterDeviceResponse ?: throw FdBackendException()
    }



    /**
     * Returns the IrisClient given to the constructor, the same instance on every call.
     */
    override fun getIris(): IrisClient {
        return iris
    }

    /**
     * Delegates to primeAssociationTicketFrom with this client, on the IO dispatcher.
     */
    override suspend fun getPrimeAssociationTicket(ticketId: String): Ticket = withContext(Dispatchers.IO) { primeAssociationTicketFrom(this@FdClientImpl, ticketId) }


    /**
     * Times the block with the wall clock and logs the elapsed milliseconds in finally, so a block
     * that throws is still timed; e.g. a start at 1000 and an end at 1250 logs "(name) took
     * 250ms". The block receives name, and its result is returned unchanged.
     */
    internal fun <R> log(name: String, block: (cb: String) -> R): R {
        val time = System.currentTimeMillis()
        try {
            return block(name)
        } finally {
            Timber.tag("GoCall").d("($name) took ${System.currentTimeMillis() - time}ms")
        }
    }

    /**
     * Writes two lines under the GoCall tag: the bare name at info level, then the parameters at
     * debug level, e.g. logRequest("getTicketList", "7", 2, "30") gives "(getTicketList) REQUEST:
     * [7, 2, 30]"; with no params the list prints as [].
     */
    internal fun logRequest(name: String, vararg params: Any?) {
        Timber.tag("GoCall").i(name)
        Timber.tag("GoCall").d("($name) REQUEST: ${params.toList()}")
    }

    /**
     * Logs at debug level only, using the value's string form, so a null response prints as null.
     */
    internal fun logResponse(name: String, response: Any?) {
        Timber.tag("GoCall").d("($name) RESPONSE: $response")
    }

    /**
     * Builds an error responder with an Exception whose message is the given call name, the same
     * pairing the Rx calls above construct inline.
     */
    private fun singleErrorResponder(name: String, emitter: SingleEmitter<*>): SingleErrorResponderWithException<*> = SingleErrorResponderWithException(emitter, Exception(name))
}
