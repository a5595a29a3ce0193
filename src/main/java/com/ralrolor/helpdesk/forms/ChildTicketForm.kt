/*
 * Builds a form for creating a child ticket under a given parent ticket, plugged into the FormType
 * flow. Its load step asks the client for the child-ticket field set of the parent ticket's id,
 * and submit posts the filled fields and attachments against that parent ticket. A backend error
 * whose message says the child-ticket limit was reached is mapped to a dedicated localized
 * message. The form is Parcelable, and the parent ticket is the only state that is written and
 * read back.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.R
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment

/**
 * Creating a Child ticket form
 *
 * @constructor Creates a [FormType]
 *
 * @param ticket The ticket object of ticket we want to create child with.
 */
class ChildTicketForm(private val ticket: Ticket) : FormType<Ticket>(
    title = R.string.new_child_ticket,
    buttonLabel = R.string.create,
    progressTitle = R.string.creating_child_ticket,
    createdToast = R.string.child_ticket_created
) {

    /**
     * Ignores both formsUseCase and the parent ticket, and asks updateTicketFields for a fixed id
     * string with the given fields.
     */
    override suspend fun fetchForm(client: FdClient, formFields: List<FormField>, formsUseCase: FormsUseCase): Form {
        return client.updateTicketFields("0", formFields)
    }

    override fun toErrorMessage(exception: FdBackendException, context: Context): ErrorMessage {
        return when {
            // Only an exact match of this message text gets the localized limit message; any other
            // backend message goes to the base class mapping.
            exception.message == "The number of child tickets would exceed the prescribed limit of 10." -> ErrorMessage.MessageId(R.string.child_ticket_exceed_limit)
            else -> super.toErrorMessage(exception, context)
        }
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val formAndAttachments = client.getChildTicketCreateFormFields(ticket.id)
        // Only the form fields from the response are kept; the second FormData argument is always
        // an empty list.
        return FormData(formAndAttachments.formFields, emptyList())
    }

    override suspend fun submit(client: FdClient, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return client.submitChildTicketForm(ticket, formFields, attachments)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The ticket is the only value written, so createFromParcel reads exactly one Parcelable
        // back.
        out.writeParcelable(ticket, flags)
    }

    private class ChildTicketFormCreator : Parcelable.Creator<ChildTicketForm> {
        override fun createFromParcel(parcel: Parcel): ChildTicketForm {
            // The non-null assertion throws if the parcel held no ticket, so a restored form
            // always has a parent ticket.
            return ChildTicketForm(parcel.readParcelable(ChildTicketForm::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ChildTicketForm?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildTicketForm> = ChildTicketFormCreator()
    }
}
