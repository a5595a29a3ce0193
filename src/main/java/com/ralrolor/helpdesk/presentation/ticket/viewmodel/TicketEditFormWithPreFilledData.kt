/*
 * Describes an edit form for a ticket or service task that opens with a given status already
 * filled in, as a Parcelable FormType. load fetches the fields with the status applied, then runs
 * them once through getUpdatedForm, so problems the status brings show up as errors on the first
 * display. Later refreshes and the final submit go to the same endpoints as the plain edit form,
 * keyed by the ticket id and chosen by the ticket type.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType.CHILD_SERVICE_TASK
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType.SERVICE_TASK
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.marketplace.MarketplaceWebView

/**
 * statusId is used only in load to pick the prefilled fields, and it is written to the parcel so a
 * restored form loads the same status.
 */
class TicketEditFormWithPreFilledData(
    private val ticketId: String,
    private val ticketType: TicketType,
    private val statusId: String
) : FormType(
    title = when (ticketType) {
        SERVICE_TASK -> R.string.title_edit_task
        CHILD_SERVICE_TASK -> R.string.title_edit_child_task
        else -> R.string.title_edit_ticket
    },
    formTitle = R.string.edit_ticket_caps,
    formSubmitButtonTitle = R.string.edit_ticket_caps,
    formSubmitSuccess = R.string.edit_ticket_success,
    trackCopilotSuggestions = true,
    broadcastLocation = MarketplaceWebView.Location.TICKET_BACKGROUND
) {

    override suspend fun load(fdClient: FdClient): FormData {
        val form =
            if (ticketType == SERVICE_TASK || ticketType == CHILD_SERVICE_TASK) {
                // Task types send the status to the service task endpoint; every other type uses
                // the ticket edit endpoint.
                fdClient.getServiceTaskFieldsWithStatus(ticketId, statusId)
            } else {
                fdClient.getEditTicketWithStatusPreFilled(ticketId, statusId)
            }
        // Checks the prefilled fields once during load through the form refresh, which saves
        // nothing. A validation failure becomes a list of errors shown on the form instead of an
        // exception. Any other exception still propagates out of load.
        val validationError = try {
            getUpdatedForm(fdClient, form.form_fields)
            // No validation errors when the check is accepted.
            emptyList()
        } catch (e: FdBackendValidationException) {
            e.validationErrors
        }
        // Returns the fields as loaded, not the form the check returned, so the check adds only
        // errors.
        return FormData(
            form.form_fields,
            validationError
        )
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

    override fun describeContents(): Int {
        return 0
    }

    // Writes three strings in the order Creator reads them; unlike TicketEditForm there is no
    // readOnly flag, because this class passes none to FormType.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketId)
        dest.writeString(ticketType.name)
        dest.writeString(statusId)
    }

    class Creator : Parcelable.Creator<TicketEditFormWithPreFilledData> {
        /**
         * A missing string or an unknown TicketType name makes the restore throw.
         */
        override fun createFromParcel(parcel: Parcel): TicketEditFormWithPreFilledData {
            return TicketEditFormWithPreFilledData(
                parcel.readString()!!,
                TicketType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TicketEditFormWithPreFilledData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEditFormWithPreFilledData> = Creator()
    }
}
