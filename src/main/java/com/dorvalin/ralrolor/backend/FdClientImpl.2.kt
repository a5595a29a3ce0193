package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig
import com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse
import com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse
import com.dorvalin.ralrolor.backend.attachment.model.File
import com.dorvalin.ralrolor.backend.base.model.PostResponse
import com.dorvalin.ralrolor.backend.common.CompletableByteResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleDecodeByteResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method forwards to Fdclient. Suspend methods return on the caller's coroutine after the
 * switch; the rest report through the given Rx emitter and also return the decoded value.
 */
class FdClientImpl : FdClient {

    override suspend fun getMarketplaceData(attribute: String): String =
        withContext(Dispatchers.IO) {
            logRequest("getMarketplaceData", attribute)
            val response = Fdclient.getMarketplaceData(attribute)
            logResponse("getMarketplaceData", response)
            response
        }

    override suspend fun updateFormFieldState(form: Form, id: String, state: String): Form =
        withContext(Dispatchers.Main) {
            logRequest("updateFormFieldState", form, id, state)
            // Filled only by the success responder. The value is read as soon as
            // Fdclient.updateFormFieldState returns.
            var response: Form? = null
            Fdclient.updateFormFieldState(
                form.encode(),
                id,
                state, CoroutineByteResponder(Form.ADAPTER) {
                    response = it
                },
                CoroutineErrorResponder()

            )
            logResponse("updateFormFieldState", form)
            // If no decoded form was delivered before the call returned, the caller gets
            // FdBackendException rather than null.
            response ?: throw FdBackendException()
        }

    override suspend fun enterMarketplaceTicketScope(ticketId: String): Boolean =
        withContext(Dispatchers.IO) {
            logRequest("enterMarketplaceTicketScope", ticketId)
            val response = Fdclient.enterMarketplaceTicketScope(ticketId)
            logResponse("enterMarketplaceTicketScope", response)
            response
        }

    override suspend fun getMarketplaceConfig(): MarketplaceConfig =
        withContext(Dispatchers.IO) {
            // The response is logged in the .also after withContext, on the caller's dispatcher
            // rather than IO.
            loadMarketplaceConfig()
        }.also {
            logResponse("getMarketplaceConfig", it)
        }

    override fun uploadAttachmentBytesWithContentType(
        files: List<File>,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        // Stays null unless the responder runs before Fdclient returns, or the decoded response is
        // null. Results and errors also reach the emitter through the responders.
        var resultant: List<Attachment>? = null
        // The bare file list is wrapped in an AttachmentResponse so the same adapter encodes
        // single and bulk uploads.
        Fdclient.uploadAttachmentBytesWithContentType(
            AttachmentResponse.ADAPTER.encode(AttachmentResponse(files)),
            SingleDecodeByteResponder(
                emitter,
                BulkAttachmentResponse.ADAPTER
            ) { resultant = it?.attachments },
            SingleErrorResponder(emitter)
        )
        // Returns whatever the responder set by this point, which may be null.
        return resultant
    }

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

    override fun deleteAttachment(attachmentId: String, emitter: CompletableEmitter): Boolean {
        // Only the success responder sets true. Errors go to the emitter, and this method still
        // returns false.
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

    override fun forgotHelpDeskURL(email: String, emitter: SingleEmitter<*>): PostResponse? {
        var resultant: PostResponse? = null
        logRequest("forgotHelpDeskURL", email)
        // The error responder carries an Exception named after this call, so failures on the
        // emitter can be told apart.
        Fdclient.forgotHelpdeskURL(
            email,
            SingleDecodeByteResponder(emitter, PostResponse.ADAPTER) { resultant = it },
            SingleErrorResponderWithException(emitter, Exception("forgotHelpDeskURL"))
        )
        logResponse("forgotHelpDeskURL", resultant)
        return resultant
    }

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

    override fun getAuthTokenFromPerishable(
        perishableToken: String,
        domain: String,
        emitter: SingleEmitter<*>
    ): MobileAuthResponse? {
        var resultant: MobileAuthResponse? = null
        // Only the domain is logged. The perishable token is passed on but never written to the
        // request log.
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

}
