/*
 * Defines the form for creating a child service task under a given ticket, which is parceled with
 * the form. load reads the ticket's current details before requesting the creation fields,
 * fetchForm sends only the fields, and submit posts the fields and attachments against the stored
 * ticket.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.R
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment
import kotlinx.parcelize.Parcelize

@Parcelize
class ServiceTaskForm(
    private val ticket: Ticket
) : FormType<Ticket>(
    title = R.string.new_child_service_task,
    buttonLabel = R.string.create,
    progressTitle = R.string.creating_service_task,
    createdToast = R.string.service_task_created
) {
    override suspend fun fetchForm(client: FdClient, fields: List<FormField>, formsUseCase: FormsUseCase) = client.updateServiceTaskForm(fields)

    override fun toErrorMessage(exception: FdBackendException, context: Context): ErrorMessage {
        // Uses the same exact-text match as the independent form, but maps it to a different
        // string resource.
        return if (exception.message == "The number of child tickets would exceed the prescribed limit of 10.") {
            ErrorMessage.MessageId(R.string.service_task_exceeded_limit)
        } else {
            super.toErrorMessage(exception, context)
        }
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val ticketId = ticket.id
        // Details are fetched by id so the creation fields follow the backend's current ticket,
        // while submit still uses the ticket passed in.
        val ticketDetails = client.getTicketDetails(ticketId)
        val form = client.getServiceTaskCreateFormFields(ticketDetails.ticket)
        return FormData(form.formFields, emptyList())
    }

    override suspend fun submit(client: FdClient, fields: List<FormField>, attachments: List<Attachment>): Ticket =
        client.submitServiceTaskForm(ticket, fields, attachments)
}
