package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import com.dorvalin.ralrolor.backend.common.LogoutErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo
import com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsListResponse
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import io.reactivex.Completable
import io.reactivex.SingleEmitter

/**
 * Each call hands the emitter to a decode responder and an error responder, and logs the request
 * before the call and the response after it.
 */
class FdClientImpl : FdClient {

    override fun updateActivationEmail(newEmail: String, emitter: SingleEmitter<*>): MobileAuthResponse? {
        // Only the decode callback assigns this, so the method returns null unless that callback
        // has run before the Fdclient call returns.
        var response: MobileAuthResponse? = null

        logRequest(::updateActivationEmail.name, "newEmail: $newEmail")
        // The exception's message is the method name, so a failure shows which call it came from.
        Fdclient.updateActivationEmail(
                newEmail,
                SingleDecodeByteResponder(emitter, MobileAuthResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::updateActivationEmail.name))
        )
        // This logs whatever the callback has set so far, which may still be null.
        logResponse(::updateActivationEmail.name, response)

        return response
    }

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

    override fun submitUpdateProfileForm(formsAsList: List<FormField>, formId: String?, emitter: SingleEmitter<*>): OnboardingStepResponse? {
        var response: OnboardingStepResponse? = null
        logRequest(::submitUpdateProfileForm.name, "Forms: $formsAsList FormId: $formId")
        // The form is built here and encoded to bytes with Form.ADAPTER, so the client receives a
        // serialized form rather than the list. A null formId is passed through unchanged.
        val formRequest = Form(formId, formsAsList, true)
        Fdclient.updateAdminProfileOnboarding(
                Form.ADAPTER.encode(formRequest),
                SingleDecodeByteResponder(emitter, OnboardingStepResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception(::submitUpdateProfileForm.name))
        )
        logResponse(::submitUpdateProfileForm.name, response)
        return response
    }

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

    override fun getServiceTaskList(ticketId: String?, emitter: SingleEmitter<*>): TicketListResponse? {
        var response: TicketListResponse? = null
        // This label differs from the method name and appears in both the log and the exception,
        // so search for "serviceTaskList" rather than the method name.
        logRequest("serviceTaskList", ticketId)
        Fdclient.getServiceTaskListForTicketId(
                ticketId,
                SingleDecodeByteResponder(emitter, TicketListResponse.ADAPTER, { response = it }),
                SingleErrorResponderWithException(emitter, Exception("serviceTaskList"))
        )
        logResponse("serviceTaskList", response)
        return response
    }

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

    override fun userAbilities(emitter: SingleEmitter<*>): UserAbilities? {
        var response: UserAbilities? = null
        logRequest("getUserAbilities")
        // The responses here and in getCurrentAgent are handled by LogoutErrorResponder rather
        // than SingleErrorResponderWithException.
        Fdclient.getUserAbilities(
                SingleDecodeByteResponder(emitter, UserAbilities.ADAPTER, { response = it }),
                LogoutErrorResponder(emitter, Exception("getUserAbilities"))
        )
        logResponse("getUserAbilities", response)
        return response
    }

    /**
     * Completable.create runs its on-subscribe logic again for each subscriber, so nothing is
     * registered until subscription, and each subscription registers again.
     */
    override fun irisRegisterDevice(fcmToken: String): Completable {
        return Completable.create(irisRegisterDeviceOnSubscribe(this, fcmToken))
    }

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

}
