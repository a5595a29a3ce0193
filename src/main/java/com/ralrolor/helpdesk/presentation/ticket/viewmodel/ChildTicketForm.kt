/*
 * Defines the form flow for creating a child ticket under an existing ticket, which it holds and
 * uses both to load the fields and to submit. Loading, refreshing and submitting all go through
 * the passed FdClient, and one known limit error is turned into its own message. The held ticket
 * is the only state written to a parcel, so a rebuilt form keeps its parent.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

class ChildTicketForm(private val ticket: Ticket) :
    FormType(R.string.new_child_ticket, R.string.create, R.string.creating_child_ticket, R.string.child_ticket_created) {
    override suspend fun submit(fdClient: FdClient, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return fdClient.submitChildTicketForm(ticket, formFields, attachments)
    }

    override suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form {
        return fdClient.getUpdatedTicketCreateForm("0", formFields)
    }

    override suspend fun load(fdClient: FdClient): FormData {
        val form = fdClient.getChildTicketCreateFormFields(ticket.id)
        // Fresh loads carry an empty validation error list.
        return FormData(form.form_fields, listOf())
    }

    override fun handleException(exception: FdBackendException, context: Context): Message {
        // Matched by exact message text; any other wording, or a null message, falls through to
        // the base handling.
        if (exception.message == "The number of child tickets would exceed the prescribed limit of 10.") {
            return Message.MessageId(R.string.child_ticket_exceed_limit)
        }
        return super.handleException(exception, context)
    }

    companion object CREATOR : Parcelable.Creator<ChildTicketForm> {
        override fun createFromParcel(parcel: Parcel): ChildTicketForm {
            // Reads exactly what writeToParcel writes: one Ticket and nothing else.
            return ChildTicketForm(Ticket.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChildTicketForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ticket.writeToParcel(parcel, 0)
    }
}
