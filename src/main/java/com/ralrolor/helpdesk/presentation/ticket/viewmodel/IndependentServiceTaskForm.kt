/*
 * Creates a service task that has no parent ticket. Loading picks one of two create-form
 * endpoints, depending on whether a requester is known. Form refreshes and submission go to the
 * independent-service-task calls on FdClient. A backend error for too many child tickets is turned
 * into its own message.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlinx.android.parcel.Parcelize

@Parcelize
internal class IndependentServiceTaskForm(
    private val requesterName: String? = null,
    private val email: Email? = null
) : FormType(
    R.string.new_service_task,
    R.string.create,
    R.string.creating_service_task,
    R.string.service_task_created
) {

    override suspend fun submit(
        fdClient: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket {
        return fdClient.submitIndependentServiceTaskForm(formFields, attachments)
    }

    override suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form {
        return fdClient.getUpdatedIndependentServiceTaskForm(formFields)
    }

    override suspend fun load(fdClient: FdClient): FormData {
        // The requester-specific form is used only when both requesterName and email are set; if
        // either is null, the generic create form is loaded. Only email is sent to the backend, so
        // requesterName just gates the choice.
        return if (requesterName != null && email != null) {
            val serviceTaskForm =
                fdClient.getIndependentServiceTaskCreateFormFieldsWithRequester(email)
            // A new task has no existing attachments, so the attachment list always starts empty.
            FormData(serviceTaskForm.form_fields, emptyList())
        } else {
            val serviceTaskForm = fdClient.getIndependentServiceTaskCreateForm()
            FormData(serviceTaskForm.form_fields, emptyList())
        }
    }

    override fun handleException(exception: FdBackendException, context: Context): Message {
        // The check compares against the backend's exact debug text, so any other wording falls
        // through to the default mapping.
        if (exception.message == TICKET_MAX_LIMIT_ERROR_MESSAGE) {
            return Message.MessageId(R.string.child_ticket_exceed_limit)
        }
        return super.handleException(exception, context)
    }

}
