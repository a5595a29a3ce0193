/*
 * Defines a form for editing an existing ticket or service task, or, when readOnly is set, for
 * viewing its properties. load fetches the current fields for ticketId, fetchForm sends edited
 * fields to the matching update call and returns the resulting Form, and submit sends the fields
 * to submitTicket. Each of these calls goes to a service-task endpoint or a ticket endpoint
 * depending on ticketType. The object is Parcelable so it can travel in an Intent: writeToParcel
 * stores the id, the type name and the flag, and the creator reads them back in that same order.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.threads.attachment.Attachment

open class TicketEditForm(
    val ticketId: String,
    val ticketType: TicketType,
    val readOnly: Boolean
) : FormType<Ticket>(
    title = when {
        /**
         * readOnly is checked first, so a read-only service task gets the properties title rather
         * than a task title.
         */
        readOnly -> R.string.properties
        ticketType == TicketType.SERVICE_TASK -> R.string.title_edit_task
        ticketType == TicketType.CHILD_SERVICE_TASK -> R.string.title_edit_child_task
        else -> R.string.title_edit_ticket
    },
    buttonLabel = R.string.edit_ticket_caps,
    progressTitle = R.string.edit_ticket_progress,
    createdToast = R.string.edit_ticket_success,
    isDraftEnabled = readOnly,
    allowDraft = true,
    location = MarketplaceWebView.Location.TICKET_BACKGROUND
) {

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        // Both service-task types use the service-task endpoint, and every other type uses the
        // ticket endpoint; fetchForm makes the same split.
        val form = if (ticketType == TicketType.SERVICE_TASK || ticketType == TicketType.CHILD_SERVICE_TASK)
            client.getServiceTaskFields(ticketId)
        else
            client.getTicketFields(ticketId)

        // A freshly loaded form starts with an empty error list.
        return FormData(form.formFields, emptyList())
    }

    override suspend fun fetchForm(
        client: FdClient,
        fields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form {
        return if (ticketType == TicketType.SERVICE_TASK || ticketType == TicketType.CHILD_SERVICE_TASK)
            client.updateServiceTaskFields(ticketId, fields)
        else
            client.updateTicketFields(ticketId, fields)
    }

    override suspend fun submit(
        client: FdClient,
        fields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket {
        return client.submitTicket(ticketId, fields, emptyList())
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketId)
        out.writeString(ticketType.name)
        // The Boolean is stored as an int, 1 for true, and createFromParcel treats any non-zero
        // value as true; the write order here must match the read order there.
        out.writeInt(if (readOnly) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TicketEditForm> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<TicketEditForm> {

            // valueOf throws if the stored name is not a TicketType constant, and !! throws if a
            // string was written as null.
            override fun createFromParcel(parcel: Parcel): TicketEditForm =
                TicketEditForm(
                    ticketId = parcel.readString()!!,
                    ticketType = TicketType.valueOf(parcel.readString()!!),
                    readOnly = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<TicketEditForm?> = arrayOfNulls(size)
        }
    }
}
