/*
 * Defines an edit form that opens with a target status already applied: load asks the backend for
 * the ticket's or task's fields as they would be under statusId. It then passes those fields
 * straight to fetchForm, so backend validation errors come back together with the fields.
 * Refreshes and submission work like the plain ticket edit form, with the same split between
 * service-task and ticket endpoints. There is no read-only mode. The three strings are parcelled
 * in the order id, type name, status.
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
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.threads.attachment.Attachment

class TicketEditFormWithPreFilledData(
    val ticketId: String,
    val ticketType: TicketType,
    val statusId: String
) : FormType<Ticket>(
    title = when (ticketType) {
        /**
         * The title switches on ticketType only, since this form has no read-only case.
         */
        TicketType.SERVICE_TASK -> R.string.title_edit_task
        TicketType.CHILD_SERVICE_TASK -> R.string.title_edit_child_task
        else -> R.string.title_edit_ticket
    },
    buttonLabel = R.string.edit_ticket_caps,
    progressTitle = R.string.edit_ticket_progress,
    createdToast = R.string.edit_ticket_success,
    isDraftEnabled = false,
    allowDraft = true,
    location = MarketplaceWebView.Location.TICKET_BACKGROUND,
) {

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val form =
            if (ticketType == TicketType.SERVICE_TASK || ticketType == TicketType.CHILD_SERVICE_TASK) {
                // statusId is sent with the fetch, so the returned fields already reflect that
                // status, including any fields the status makes required.
                client.getServiceTaskFieldsWithStatus(ticketId, statusId)
            } else {
                client.getTicketFieldsWithSetStatus(ticketId, statusId)
            }

        // Checks the pre-filled values through the form refresh, which saves nothing; backend
        // validation errors are shown with the loaded fields
        try {
            // The returned form is discarded. Only whether the backend rejects the fields
            // matters here.
            fetchForm(client, form.formFields, formsUseCase)

            return FormData(form.formFields, emptyList())
        } catch (ex: FdBackendValidationException) {
            val errors = ex.validationErrors
            // The errors are paired with the fields as first loaded, not with anything the failed
            // refresh returned.
            return FormData(forms = form.formFields, errors = errors)
        }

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
        // statusId is written third and read third; the !! on read holds because the property is a
        // non-null String.
        out.writeString(statusId)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketEditFormWithPreFilledData> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<TicketEditFormWithPreFilledData> {

            // Reads the three strings in the order writeToParcel wrote them; valueOf throws on a
            // name that is not a TicketType constant.
            override fun createFromParcel(parcel: Parcel):TicketEditFormWithPreFilledData =
                TicketEditFormWithPreFilledData(
                    ticketId = parcel.readString()!!,
                    ticketType = TicketType.valueOf(parcel.readString()!!),
                    statusId = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<TicketEditFormWithPreFilledData?> = arrayOfNulls(size)
        }
    }
}
