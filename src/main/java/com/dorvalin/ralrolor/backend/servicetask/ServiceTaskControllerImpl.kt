/*
 * Wraps the callback-based static Fdclient service-task calls in RxJava Single and Completable
 * sources. Most methods pass a ByteResponder that decodes the returned bytes with the target
 * type's ADAPTER. A decode IOException becomes onError. A null payload becomes either a fixed
 * fallback value or FdBackendException, depending on the method. Transport failures go to the
 * separate Single/CompletableErrorResponder. The form methods share latestFormId: a fetch or
 * update must succeed before editTicket, checkIfAnyFieldIsUpdated or getUpdatedTicketForm can
 * build a Form carrying the server's id.
 */
package com.dorvalin.ralrolor.backend.servicetask

import android.util.Pair

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.toModel
import com.dorvalin.ralrolor.backend.toModelAgent
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.FieldAgentAbilities
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOptionsResponse
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.StatusField

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.IOException

/**
 * The injected client is used only by getCurrentAgent and getServiceLocation; every other method
 * calls the static Fdclient directly.
 */
class ServiceTaskControllerImpl(private val client: FdClient) : ServiceTaskController {

    /**
     * Page numbers are sent as strings with a fixed page size of "30", so pageNumber 2 goes out as
     * ("2", "30"). Nothing runs until the Single is subscribed, since the request is issued inside
     * the create block.
     */
    override fun serviceTasks(pageNumber: Int, statusId: String, dateFilterId: String, dateRangeValue: String, filterId: String): Single<ServiceTaskListResponse> {
        return Single.create { emitter ->
            Fdclient.getServiceTaskListWithFilter(pageNumber.toString(), "30", filterId, statusId,  dateFilterId, dateRangeValue, ByteResponder {
                // Unlike most methods here, a null payload for the list is not an error. It yields
                // an empty-list ServiceTaskListResponse built from fixed constructor values, so
                // the screen can show an empty page.
                if (it != null) {
                    try {
                        // A malformed payload makes decode throw IOException, which the catch
                        // below turns into onError instead of letting it escape the callback.
                        emitter.onSuccess(ServiceTaskListResponse.ADAPTER.decode(it))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onSuccess(ServiceTaskListResponse(emptyList(), false, 0, true));
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Fetches the status choices from getAllServiceStatusFieldChoices. getStatusFields decodes the
     * same StatusField type but calls getServiceStatusFieldChoices instead.
     */
    override fun getStatusFilterOptions(): Single<List<Status>> {
        return Single.create { emitter ->
            Fdclient.getAllServiceStatusFieldChoices(ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(StatusField.ADAPTER.decode(it).options)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    // Here a null payload has no fallback value and fails the Single with
                    // FdBackendException.
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    override fun getDateFilterOptions(): Single<List<ServiceTaskDateFilterOption>> {
        return Single.create { emitter ->
            Fdclient.getServiceTaskDateFilterOptions(ByteResponder{
                if (it != null) {
                    try {
                        emitter.onSuccess(ServiceTaskDateFilterOptionsResponse.ADAPTER.decode(it).options)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    override fun getTaskDetails(taskId: String): Single<ServiceTaskDetailResponse> {
        return Single.create { emitter ->
            Fdclient.getServiceTaskDetail(taskId, ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(ServiceTaskDetailResponse.ADAPTER.decode(it))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Decodes the initial conversations as a ServiceTaskDetailResponse and keeps only the first
     * conversation plus the unboxed count.
     */
    override fun getTaskDetailsLastConversation(taskId: String, isIndependentServiceTask: Boolean): Single<Pair<Conversation?, Int>> {
        return Single.create { emitter ->
            Fdclient.getInitialServiceTaskConversations(taskId, isIndependentServiceTask, ByteResponder {
                if (it != null) {
                    try {
                        val serviceTaskDetailResponse = ServiceTaskDetailResponse.ADAPTER.decode(it)
                        // firstOrNull means a task with no conversations still succeeds, with a
                        // null first element alongside whatever count the server reported.
                        emitter.onSuccess(Pair(serviceTaskDetailResponse.conversations.firstOrNull(), PresentationUtils.unbox(serviceTaskDetailResponse.count)))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    // A null payload does not produce a null conversation. It yields a placeholder
                    // Conversation whose id is null, paired with count 0, so callers can detect
                    // the placeholder by its id.
                    emitter.onSuccess(Pair(Conversation.Builder().id(null).build(), 0))
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Later conversation pages use the same fixed page size of "30" as the task list.
     */
    override fun getTaskDetailsAdditionalConversations(taskId: String, pageNumber: Int, isIndependentServiceTask: Boolean): Single<ServiceTaskConversations> {
        return Single.create { emitter ->
            Fdclient.getRemainingServiceTaskConversations(taskId, pageNumber.toString(), "30", isIndependentServiceTask, ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(ServiceTaskConversations.ADAPTER.decode(it))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    override fun getCurrentAgent(): Single<Agent> {
        // The agent comes from the injected client's own Single and is mapped to the app model, so
        // its errors pass through unchanged.
        return client.getCurrentAgentData().map { it.toModelAgent() }
    }

    override fun getQuotedTextForConversation(conversationId: String): Single<QuotedText> {
        return Single.create { emitter: SingleEmitter<QuotedText> ->
            Fdclient.getQuotedText(conversationId, ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(QuotedText.ADAPTER.decode(it))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Any non-null response counts as success; its bytes are never decoded.
     */
    override fun updateStatus(id: String, updatedStatus: Status): Completable {
        return Completable.create { emitter ->
            Fdclient.setServiceTaskStatus(id, updatedStatus.id.toLong(), ByteResponder {
                if (it != null) {
                    try{
                        emitter.onComplete()
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, CompletableErrorResponder(emitter))
        }
    }

    /**
     * Holds the form_id from the most recent successful form fetch or update. It is null until one
     * succeeds, and later edits and checks send whatever value it holds at that moment.
     */
    private var latestFormId: String? = null

    /**
     * Loads the editable fields for a task and records the returned form's id for the later
     * editTicket and field-change calls.
     */
    override fun getEditTicketForm(ticketId: String): Single<Form> {
        return Single.create { emitter ->
            Fdclient.getServiceTaskFields(ticketId, ByteResponder {
                if (it != null) {
                    try {
                        val form = Form.ADAPTER.decode(it)
                        latestFormId = form.form_id
                        emitter.onSuccess(form)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Submits edited fields under the form id remembered from the last fetch. Any non-null
     * response completes.
     */
    override fun editTicket(formFields: List<FormField>): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val form = Form(latestFormId, formFields, true)
            Fdclient.submitTicket(Form.ADAPTER.encode(form), "", ByteResponder {
                if (it != null) {
                    emitter.onComplete()
                } else {
                    emitter.onError(FdBackendException())
                }
            }, CompletableErrorResponder(emitter))
        }
    }

    /**
     * checkIfFieldsModified returns its answer directly rather than through a callback, so the
     * Boolean is emitted during subscription on the subscribing thread.
     */
    override fun checkIfAnyFieldIsUpdated(formFields: List<FormField>, attachments: List<Attachment>?): Single<Boolean> {
        return Single.create { emitter ->
            val form = Form(latestFormId, formFields, true)
            emitter.onSuccess(Fdclient.checkIfFieldsModified(Form.ADAPTER.encode(form), ""))
        }
    }

    /**
     * Reads the edit-properties flag from FieldAgentAbilities. A null payload is treated as not
     * having the privilege rather than as an error.
     */
    override fun getHasEditPropertiesPrivilege(): Single<Boolean> {
        return Single.create { emitter ->
            Fdclient.getFieldAgentHasEditPropertiesAbility(ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(PresentationUtils.unbox(FieldAgentAbilities.ADAPTER.decode(it).has_edit_properties_ability))
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onSuccess(false)
                }
            }, SingleErrorResponder(emitter))
        }
    }

    override fun getStatusFields(): Single<List<Status>> {
        return Single.create { emitter ->
            Fdclient.getServiceStatusFieldChoices(ByteResponder {
                if (it != null) {
                    try {
                        emitter.onSuccess(StatusField.ADAPTER.decode(it).options)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Same as getEditTicketForm, but the server is asked to prefill the given status. The returned
     * form's id also replaces latestFormId.
     */
    override fun getEditTicketFormWithStatusPrefilled(ticketId: String, statusId: String): Single<Form> {
        return Single.create { emitter ->
            Fdclient.getServiceTaskFieldsWithStatus(ticketId, statusId, ByteResponder {
                if (it != null) {
                    try {
                        val form = Form.ADAPTER.decode(it)
                        latestFormId = form.form_id
                        emitter.onSuccess(form)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }

    /**
     * Sends the caller's Form exactly as given, including its own form_id, unlike editTicket,
     * which substitutes latestFormId. A non-null response completes.
     */
    override fun getRequiredFieldValidationErrors(form: Form): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            Fdclient.submitTicket(Form.ADAPTER.encode(form), "", ByteResponder {
                if (it != null) {
                    emitter.onComplete()
                } else {
                    emitter.onError(FdBackendException())
                }
            }, CompletableErrorResponder(emitter))
        }
    }

    override fun getServiceLocation(ticketId: String): Single<ServiceLocation> {
        return Single.create { emitter ->
            val serviceLocation = client.getServiceTaskLocationRx(ticketId, emitter)
            if (serviceLocation != null) {
                emitter.onSuccess(serviceLocation.toModel())
            }
        }
    }

    /**
     * Sends changed field values and receives a recalculated form. The returned form's id becomes
     * the new latestFormId, so the next edit or update uses it.
     */
    override fun getUpdatedTicketForm(formFields: List<FormField>): Single<Form> {
        // This Form is built when the method is called. The latestFormId argument on the next line
        // is read only at subscription, so the two can differ if another form call succeeds in
        // between.
        val form = Form(latestFormId, formFields, true)
        return Single.create { emitter ->
            Fdclient.updateServiceTaskFields(latestFormId, Form.ADAPTER.encode(form), ByteResponder {
                if (it != null) {
                    try {
                        val editedForm = Form.ADAPTER.decode(it)
                        latestFormId = editedForm.form_id
                        emitter.onSuccess(editedForm)
                    } catch (e: IOException) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(FdBackendException())
                }
            }, SingleErrorResponder(emitter))
        }
    }
}
