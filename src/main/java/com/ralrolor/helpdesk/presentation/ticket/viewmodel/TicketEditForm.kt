/*
 * Describes the form for editing one existing ticket, service task or child service task, as a
 * FormType the form screen can drive and pass around as a Parcelable. The ticket type picks the
 * screen title and the backend calls that load, refresh and submit use, and the ticket id ties
 * every call to one ticket. load returns the fields with no errors, getUpdatedForm fetches the
 * form again from the current field values, and submit sends the edit.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType.CHILD_SERVICE_TASK
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType.SERVICE_TASK
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.marketplace.MarketplaceWebView

class TicketEditForm(
    private val ticketId: String,
    private val ticketType: TicketType,
    val readOnly: Boolean = false
) :
    FormType(
        title = when (ticketType) {
            /**
             * Service tasks and child service tasks get their own titles; every other type falls
             * back to the ticket title.
             */
            SERVICE_TASK -> R.string.title_edit_task
            CHILD_SERVICE_TASK -> R.string.title_edit_child_task
            else -> R.string.title_edit_ticket
        },
        formTitle = R.string.edit_ticket_caps,
        formSubmitButtonTitle = R.string.edit_ticket_caps,
        formSubmitSuccess = R.string.edit_ticket_success,
        readOnly = readOnly,
        trackCopilotSuggestions = true,
        broadcastLocation = MarketplaceWebView.Location.TICKET_BACKGROUND
    ) {

    override suspend fun load(fdClient: FdClient): FormData {
        // Both task types share the service endpoint; any other type, such as a plain ticket, uses
        // the ticket edit form. The result carries no validation errors.
        val form = if (ticketType == SERVICE_TASK || ticketType == CHILD_SERVICE_TASK) {
            fdClient.getServiceEditTicket(ticketId).form_fields
        } else {
            fdClient.getTicketEditForm(ticketId).form_fields
        }
        return FormData(form, emptyList())
    }

    override suspend fun getUpdatedForm(
        fdClient: FdClient,
        formFieldList: List<FormField>?
    ): Form {
        // Same routing as load: both task types refresh through the service task call, all others
        // through the ticket call.
        return if (ticketType == SERVICE_TASK || ticketType == CHILD_SERVICE_TASK) {
            fdClient.getServiceTaskUpdatedTicket(ticketId, formFieldList)
        } else {
            fdClient.getUpdatedTicketCreateForm(ticketId, formFieldList)
        }
    }

    override suspend fun submit(
        fdClient: FdClient,
        formFieldList: List<FormField>?,
        attachments: List<Attachment>
    ): Ticket {
        return fdClient.editTicketSubmit(ticketId, formFieldList, emptyList())
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the id, the type name and readOnly as 1 or 0; Creator reads them back in this exact
    // order, so both must change together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketId)
        parcel.writeString(ticketType.name)
        parcel.writeInt(if (readOnly) 1 else 0)
    }

    class Creator : Parcelable.Creator<TicketEditForm> {
        /**
         * Throws if a string is missing, or if the stored name matches no TicketType constant,
         * since valueOf rejects unknown names.
         */
        override fun createFromParcel(parcel: Parcel): TicketEditForm {
            return TicketEditForm(
                parcel.readString()!!,
                TicketType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TicketEditForm>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEditForm> = Creator()
    }
}
