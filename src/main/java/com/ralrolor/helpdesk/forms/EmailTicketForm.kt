/*
 * Describes the send-email form, which produces a Ticket: load takes the fields of the email
 * creation form, fetchForm passes the current fields to FdClient and returns the Form it gives
 * back, and submit sends the fields with attachments. The class holds no state, so its Parcel form
 * is a single int.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment

class EmailTicketForm : FormType<Ticket>(
    title = R.string.title_new_email,
    buttonLabel = R.string.send_email,
    progressTitle = R.string.create_ticket_progress,
    createdToast = R.string.ticket_create_success
) {
    override suspend fun fetchForm(
        client: FdClient,
        formFields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form {
        return client.updateEmailFields(formFields)
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val form = client.getEmailCreateForm()
        return FormData(form.formFields, emptyList())
    }

    override suspend fun submit(
        client: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket {
        return client.sendEmail(formFields, attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmailTicketForm> {

        override fun createFromParcel(parcel: Parcel): EmailTicketForm {
            // The int written by writeToParcel is read and discarded so the parcel is consumed as
            // it was written; each rebuilt instance is a fresh default form.
            parcel.readInt()
            return EmailTicketForm()
        }

        override fun newArray(size: Int): Array<EmailTicketForm?> {
            return arrayOfNulls(size)
        }
    }
}
