/*
 * Defines the form flow for creating a new ticket, optionally with the requester's name and email
 * prefilled. Loading picks the prefilled or plain form, refreshing and submitting go straight to
 * FdClient, and the two optional values are the only state kept across parcelling.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.marketplace.MarketplaceWebView

class CreateTicketForm(private val requesterName: String? = null, private val email: Email? = null) :
    FormType(R.string.new_ticket, R.string.create_ticket, R.string.create_ticket_progress, R.string.ticket_create_success, false, false, MarketplaceWebView.Location.NEW_TICKET_BACKGROUND) {
    override suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form {
        return fdClient.getUpdatedTicketCreateForm("0", formFields)
    }

    override suspend fun load(fdClient: FdClient): FormData {
        // Both values are needed for the prefilled form; if either is null, for example an email
        // given without a name, the plain create form loads.
        val form = if (requesterName == null || email == null) {
            fdClient.getTicketCreateForm()
        } else {
            fdClient.getCreateTicketFormWithPrefilledEmail(requesterName, email)
        }
        return FormData(form.form_fields, listOf())
    }

    override suspend fun submit(fdClient: FdClient, formFields: List<FormField>, attachments: List<Attachment>): Ticket {
        return fdClient.submitTicketCreateForm(formFields, attachments)
    }

    companion object CREATOR : Parcelable.Creator<CreateTicketForm> {
        override fun createFromParcel(parcel: Parcel): CreateTicketForm {
            val requesterName = parcel.readString()
            // A nonzero flag means an Email follows in the parcel; zero means none was written.
            val hasEmail = parcel.readInt() != 0
            val email = if (hasEmail) {
                Email.CREATOR.createFromParcel(parcel)
            } else null
            return CreateTicketForm(requesterName, email)
        }

        override fun newArray(size: Int): Array<CreateTicketForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order must match createFromParcel: the nullable name, then a 1 or 0 flag, then the
        // Email only when the flag is 1.
        parcel.writeString(requesterName)
        if (email != null) {
            parcel.writeInt(1)
            email.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

}
