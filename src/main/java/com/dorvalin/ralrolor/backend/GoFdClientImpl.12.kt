package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.ResultCallback

open class GoFdClientImpl : FdClient {

    override suspend fun updateContactInfoIndependentServiceTaskForm(requesterId: String, formFields: List<FormField>): Form =
        updateSuspendImpl("updateContactInfoIndependentServiceTaskForm", requesterId, formFields)
    override suspend fun updateEmailFields(formFields: List<FormField>):Form =
        updateSuspendImpl("updateEmailFields", null, formFields)
    override suspend fun updateIndependentServiceTaskForm(formFields: List<FormField>):Form =
        updateSuspendImpl("updateIndependentServiceTaskForm", null, formFields)
    override suspend fun updateServiceTaskFields(ticketId: String, formFields: List<FormField>):Form =
        updateSuspendImpl("updateServiceTaskFields", ticketId, formFields)
    override suspend fun updateServiceTaskForm(formFields: List<FormField>) : Form =
        updateSuspendImpl("updateServiceTaskForm", null, formFields)
    override suspend fun updateFormFieldState(form: Form, id : String, state: String): Form =

        withContext(Dispatchers.Main) {
            val tag = "updateFormFieldState"
            logRequest(tag, form, id, state)

            var model : Form? = null
            val byteArray = form.toModel().encode()
            Fdclient.updateFormFieldState(byteArray, id, state,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER) { response ->
                        model = response?.toModel()
                    },
                    CoroutineErrorResponder(Exception(tag)))

            logResponse(tag, form)
            // model is set only inside the byte responder and read straight after the Fdclient
            // call, so only a reply delivered before that call returns counts; otherwise this
            // throws FdBackendException.
            model ?: throw FdBackendException()
        }
    /**
     * Shared body for the form updates: encodes formFields, sends them through the Fdclient method
     * named by methodName, and returns the decoded reply. id is null for methods that take none.
     */
    private suspend fun updateSuspendImpl(methodName : String, id : String?, formFields: List<FormField>) : Form =
        withContext(Dispatchers.IO) {
            val tag = methodName
            logRequest(tag, formFields)
            // A new Form is built only from formFields. Any ticket or requester id travels as a
            // separate argument, not inside the form.
            val contactInfoForm = Form("0", formFields, true)
            var responseForm : Form? = null
            val contactInfoFormModel = contactInfoForm.toModel().encode()

            val contactInfoFormCallback : (com.dorvalin.ralrolor.backend.form.model.Form?) -> Unit = { response ->
                responseForm = response?.toModel()
            }

            val fdReplyResponder = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, contactInfoFormCallback)

            // The exception carries the method name, so an error from the error responder
            // identifies which update failed.
            val exception = Exception(tag)

            val coroutineByteResponder = CoroutineErrorResponder(exception)

            // The branch names must match the literals passed by the wrappers exactly; an
            // unmatched name makes no Fdclient call, so responseForm stays null and the method
            // throws at the end.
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
                "updateIndependentServiceTaskForm", "updateServiceTaskForm" -> logResponse(tag, contactInfoForm)
                else -> logResponse(tag, responseForm)
            }
            // The result is always the decoded reply, even for the two methods that log the
            // request form instead, so a null or missing reply throws here.
            responseForm ?: throw FdBackendException()
        }

    override suspend fun updateCustomerFields(formFields: List<FormField>, contactId: String, companyId: String): Customer =
        withContext(Dispatchers.IO) {
            log("updateCustomerFields") {
                Fdclient.updateCustomerFields(formFields, contactId, companyId).toModel()
            }
        }

    private fun updateRatingShownAction() {
        Fdclient.updateRatingShown()
    }

    // IRIS
    private fun updateNotificationSettingWithCallback(preference: String, enabled: Boolean, emitter: ResultCallback<PostResponse>): Unit =
        Fdclient.irisUpdatePreferences(preference, enabled,
                { bytes ->
                    if (bytes != null) {
                        // An IOException while decoding is only printed; neither onSuccess nor
                        // onError is called for it.
                        try {
                            val response = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER.decode(bytes)
                            emitter.onSuccess(response.toModel())
                        }
                        catch(e: IOException) { e.printStackTrace() }
                    } else {
                        // A null byte reply is reported as FdBackendException.
                        emitter.onError(FdBackendException())
                    }
                }, SingleErrorResponder(emitter))
}
