/*
 * Defines a service task form built from an optional contact and requester rather than a parent
 * ticket; submit returns the created Ticket. load chooses the field source, the fetch methods send
 * edited fields to the backend for an updated Form, and submit posts the fields with attachments.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.R
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Email
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment
import kotlinx.parcelize.Parcelize

@Parcelize
class IndependentServiceTaskForm(
    private val contactInfo: String? = null,
    private val requester: Email? = null
) : FormType<Ticket>(
    title = R.string.new_service_task,
    buttonLabel = R.string.create,
    progressTitle = R.string.creating_service_task,
    createdToast = R.string.service_task_created
) {

    override suspend fun fetchForm(client: FdClient, fields: List<FormField>, formsUseCase: FormsUseCase) = client.updateIndependentServiceTaskForm(fields)

    /**
     * A null contactId falls back to fetchForm, so the updated form is requested without contact
     * details.
     */
    override suspend fun fetchFormForContact(client: FdClient, fields: List<FormField>, contactId: String?, formsUseCase: FormsUseCase): Form =
        contactId?.let {
            client.updateContactInfoIndependentServiceTaskForm(it, fields)
        } ?: fetchForm(client, fields, formsUseCase)

    override fun toErrorMessage(exception: FdBackendException, context: Context): ErrorMessage {
        // Matches the backend text exactly; any change in wording or case sends the error to the
        // base path, which reports it through CrashReporter.
        return if (exception.message == "The number of child tickets would exceed the prescribed limit of 10.") {
            ErrorMessage.MessageId(R.string.child_ticket_exceed_limit)
        } else {
            super.toErrorMessage(exception, context)
        }
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val form: Form? =
            if (contactInfo == null || requester == null) {
                client.getIndependentServiceTaskCreateFormFields()
            } else {
                client.getIndependentServiceTaskCreateFormFieldsWithRequester(requester)
            }

        // A null form yields an empty field list instead of a failure.
        return FormData(form?.formFields.orEmpty(), emptyList())
    }

    override suspend fun submit(client: FdClient, fields: List<FormField>, attachments: List<Attachment>): Ticket =
        client.submitIndependentServiceTaskForm(fields, attachments)
}
