/*
 * Creates a service task as a child of the ticket held in this parcel. Loading re-fetches that
 * ticket's details and asks for the task form built from the fetched ticket. Submission sends the
 * parceled ticket together with the fields and attachments.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlinx.android.parcel.Parcelize

@Parcelize
internal class ServiceTaskForm(private val ticket: Ticket) : FormType(
    R.string.new_child_service_task,
    R.string.create,
    R.string.creating_service_task,
    R.string.service_task_created
) {

    override suspend fun submit(
        fdClient: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket {
        return fdClient.submitCreateServiceTask(ticket, formFields, attachments)
    }

    override suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form {
        return fdClient.getUpdateServiceTaskForm(formFields)
    }

    override suspend fun load(fdClient: FdClient): FormData {
        // Fetches the ticket by id first, and the form request below uses the fetched ticket
        // rather than the parceled one.
        val serviceTicketDetail = fdClient.getTicketDetails(ticket.id)
        val serviceTaskTicketForm = fdClient.getServiceTaskTicketForm(serviceTicketDetail.ticket)
        return FormData(serviceTaskTicketForm.form_fields, emptyList())
    }

    override fun handleException(exception: FdBackendException, context: Context): Message {
        // This is the same limit check as the independent form, but the user sees a message about
        // this ticket's service tasks instead.
        if (exception.message== TICKET_MAX_LIMIT_ERROR_MESSAGE) {
            return Message.MessageId(R.string.service_task_exceeded_limit)
        }
        return super.handleException(exception, context)
    }

}
