/*
 * Describes the new-ticket form with an optional requester. load fetches the ticket creation
 * fields, using the requester variant only when both name and email are set; fetchForm and submit
 * both pass the ticket id "0" to FdClient with the current fields, and submit adds the attachments
 * to create the Ticket. The requester name and email go through a Parcel so the form type survives
 * Intents and saved state.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Email
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.threads.attachment.Attachment

class CreateTicketForm(
    private val requesterName: String? = null,
    private val requesterEmail: Email? = null
) : FormType<Ticket>(
    title = R.string.new_ticket,
    buttonLabel = R.string.create_ticket,
    progressTitle = R.string.create_ticket_progress,
    createdToast = R.string.ticket_create_success,
    location = MarketplaceWebView.Location.NEW_TICKET_BACKGROUND
) {
    override suspend fun fetchForm(
        client: FdClient,
        formFields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form {
        return client.updateTicketFields("0", formFields)
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val form = requesterName.let { name ->
            requesterEmail.let { email ->
                if (null == name || null == email)
                    client.getTicketCreateFields()
                else
                    client.getTicketCreateFieldsWithRequester(name, email)
            }
        }
        return FormData(form?.formFields.orEmpty(), emptyList())
    }

    override suspend fun submit(
        client: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket {
        return client.submitTicket("0", formFields, attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(requesterName)
            writeParcelable(requesterEmail, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateTicketForm> {

        override fun createFromParcel(parcel: Parcel): CreateTicketForm {
            // Values are read in the order writeToParcel wrote them: the string first, then the
            // Email parcelable, loaded with this class's class loader.
            return CreateTicketForm(
                parcel.readString(),
                parcel.readParcelable(CreateTicketForm::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CreateTicketForm?> {
            return arrayOfNulls(size)
        }
    }

}
