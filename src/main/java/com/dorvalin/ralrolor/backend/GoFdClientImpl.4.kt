package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOptionsResponse
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.ResultCallback

// This file shows part of the class GoFdClientImpl: callbacks that pass backend results to a result callback,
// and suspending calls that fetch forms, templates, conversations and marketplace configuration.
internal open class GoFdClientImpl(val appConfiguration: AppConfiguration) : FdClient {
    /**
     * Every callback here reports exactly one outcome: null bytes become FdBackendException, a
     * decode IOException goes to onError as is, and backend errors go through
     * SingleErrorResponder.
     */
    private fun getDateFilterOptionsCallback(s: ResultCallback) {
        Fdclient.getServiceTaskDateFilterOptions(object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
                value?.let {
                    try {
                        val response = ServiceTaskDateFilterOptionsResponse.ADAPTER.decode(value)
                        s.onSuccess(response.options.toModelServiceTaskDateFilterOptions())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    private fun getFacebookTemplateCallback(id: String, s: ResultCallback) {
        Fdclient.getFBTemplate(id, object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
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

    private fun getForwardConversationTemplateCallback(ticketId: String, conversationId: String, s: ResultCallback) {
        Fdclient.getConvFwdTemplate(ticketId, conversationId, object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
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

    private fun getForwardTemplateCallback(ticketId: String, s: ResultCallback) {
        Fdclient.getFwdTemplate(ticketId, object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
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

    private fun getLastConversationSinceIdCallback(ticketId: String, sinceId: String, s: ResultCallback) {
        Fdclient.getLastConversationSinceId(ticketId, sinceId, object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
                value?.let {
                    try {
                        val conversation = Conversation.ADAPTER.decode(it)

                        s.onSuccess(conversation.toModel())
                    } catch (e: IOException) {
                        s.onError(e)
                    }
                } ?: s.onError(FdBackendException())
            }
        }, SingleErrorResponder(s))
    }

    /**
     * Unlike the other callbacks, a decode IOException is not passed on. It is reported as
     * FdBackendException, the same as null bytes.
     */
    private fun getCustomerProfileFormCallback(id: String, s: ResultCallback) {
        Fdclient.getCustomerFields(id, object : ByteResponder {
            override fun onResponse(value: ByteArray?) {
                run {
                    // run is inline, so this return leaves onResponse itself and onSuccess is
                    // skipped.
                    value ?: run {
                        s.onError(FdBackendException())
                        return
                    }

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

    private fun getEditTimeEntryCallback(entry: TimeEntry?, s: ResultCallback) {
        Fdclient.getEditTimeEntryForm(
                com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.ADAPTER.encode(entry?.toFdTimeEntry()),
                object : ByteResponder {
                    override fun onResponse(value: ByteArray?) {
                        value?.let {
                            try {
                                val decoded = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it)
                                val f = decoded.toModel()
                                // The form id is stored before onSuccess, so code run from the
                                // callback already sees the new latestFormId.
                                latestFormId = f.formId

                                s.onSuccess(f)
                            } catch (e: IOException) {
                                s.onError(e)
                            }
                        } ?: s.onError(FdBackendException())
                    }
                }, SingleErrorResponder(s))
    }

    /**
     * This holds the form id of the last edit-time-entry form that decoded successfully; a failed
     * decode leaves the earlier value.
     */
    private var latestFormId: String? = null

    /**
     * Ref.ObjectRef lets the responder lambda hand its result back to the suspending caller. Null
     * bytes leave the element null.
     */
    private fun emailCreateFormCallback(form: Ref.ObjectRef<Form>) = ByteResponder { bytes ->
        form.element = bytes?.let { com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(bytes).toModel() }
    }

    /**
     * withContext(Dispatchers.IO) keeps the backend call off the caller's thread.
     */
    override suspend fun getEmailCreateForm() = withContext(Dispatchers.IO) {
        val form = Ref.ObjectRef<Form>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, emailCreateFormCallback(form))

        // The Exception is built here, before the call, so its stack trace points at this call
        // site and its message names the operation.
        Fdclient.getEmailCreateForm(response, CoroutineErrorResponder(Exception("getEmailCreateForm")))

        // The element is read once the backend call has returned. If no bytes were delivered by
        // then, it is still null.
        logResponse("getEmailCreateForm", form.element)

        // A missing form is an error for this call. Callers never receive null.
        form.element ?: throw FdBackendException()
    }

    private fun independentServiceTaskCreateFormFieldsCallback(form: Ref.ObjectRef<Form>) = ByteResponder { bytes ->
        form.element = bytes?.let { com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(bytes).toModel() }
    }

    override suspend fun getIndependentServiceTaskCreateFormFields(): Form = withContext(Dispatchers.IO) {
        val form = Ref.ObjectRef<Form>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, independentServiceTaskCreateFormFieldsCallback(form))

        Fdclient.getIndependentServiceTaskCreateFormFields(response, CoroutineErrorResponder(Exception("getIndependentServiceTaskCreateFormFields")))

        logResponse("getIndependentServiceTaskCreateFormFields", form.element)

        // A missing form is an error here too. Only getMarketplaceConfig lets null through.
        form.element ?: throw FdBackendException()
    }

    private fun independentServiceTaskCreateFormFieldsWithRequesterCallback(form: Ref.ObjectRef<Form>) = ByteResponder { bytes ->
        form.element = bytes?.let { com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(bytes).toModel() }
    }

    override suspend fun getIndependentServiceTaskCreateFormFieldsWithRequester(email: Email): Form = withContext(Dispatchers.IO) {
        // The whole Email is logged before its value and name are passed on as separate strings.
        logRequest("getIndependentServiceTaskCreateFormFieldsWithRequester", email)
        val form = Ref.ObjectRef<Form>()
        val value = email.value
        val name = email.name
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, independentServiceTaskCreateFormFieldsWithRequesterCallback(form))

        Fdclient.getIndependentServiceTaskCreateFormFieldsWithRequester(value, name, response, CoroutineErrorResponder(Exception("getIndependentServiceTaskCreateFormFieldsWithRequester")))

        logResponse("getIndependentServiceTaskCreateFormFieldsWithRequester", form.element)

        form.element ?: throw FdBackendException()
    }

    private fun marketplaceConfigCallback(config: Ref.ObjectRef<MarketplaceConfig?>) = ByteResponder { bytes ->
        config.element = bytes?.let { com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig.ADAPTER.decode(bytes).toModel() }
    }

    /**
     * Unlike the form getters, a missing config is not an error here. It is returned as null.
     */
    override suspend fun getMarketplaceConfig(): MarketplaceConfig? = withContext(Dispatchers.IO) {
        logRequest("getMarketplaceConfig")
        val config = Ref.ObjectRef<MarketplaceConfig?>()
        val response = CoroutineByteResponder(com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig.ADAPTER, marketplaceConfigCallback(config))
        // Created before the call so the error's stack trace records this call site.
        val errorStack =Exception("getMarketplaceConfig")

        Fdclient.getMarketplaceConfig(response, CoroutineErrorResponder(errorStack))

        logResponse("getMarketplaceConfig", config.element)

        config.element
    }

    override suspend fun getDraft(ticketId: String): EmailTemplateModel = withContext(Dispatchers.IO) {
        // log returns the value it is given, so the draft is both logged and returned.
        log("getDraft", draftCall(ticketId))
    }

    override suspend fun getInitialTicketsConversations(ticketId: String): TicketConversations = withContext(Dispatchers.IO) {
        log("getInitialTicketsConversations", initialTicketsConversationsCall(ticketId))
    }
}
