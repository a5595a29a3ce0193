/*
 * Defines the form flow for sending a new ticket by email, loading, refreshing and submitting
 * through the email-specific FdClient calls. It holds no state, so its parcel form is a single
 * marker int.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

class EmailTicketForm :
    FormType(R.string.title_new_email, R.string.send_email, R.string.create_ticket_progress, R.string.ticket_create_success) {
    override suspend fun submit(fdClient: FdClient, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return fdClient.submitEmailTicketForm(formFields, attachments)
    }

    override suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form {
        return fdClient.getUpdatedEmailForm(formFields)
    }

    override suspend fun load(fdClient: FdClient): FormData {
        val form = fdClient.getEmailTicketForm()
        // Loaded forms start with no validation errors.
        return FormData(form.form_fields, listOf())
    }

    companion object CREATOR : Parcelable.Creator<EmailTicketForm> {
        override fun createFromParcel(parcel: Parcel): EmailTicketForm? {
            // Reads the marker written by writeToParcel; a zero yields null instead of a form, and
            // a nonzero value yields a new instance.
            val dont_know = parcel.readInt() != 0
            return if (dont_know) {
                EmailTicketForm()
            } else null
        }

        override fun newArray(size: Int): Array<EmailTicketForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always writes 1, so reading this parcel back always gives an instance rather than null.
        parcel.writeInt(1)
    }

}
